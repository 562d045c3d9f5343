/*
 * Binds a one-view layout with no variables or observed fields; dirtyFlags alone tracks pending
 * work, set by invalidateAll and cleared by executeBindings.
 */
package app.ui.binding2;

import android.view.View;

import jalsazo.camvideo.live.R;

public final class FrameBindingImpl extends BaseFrameBinding {
  /**
   * Holds -1 only until invalidateAll in the constructor sets 1.
   */
  public long dirtyFlags = -1L;

  public final View spacerView;

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
          return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public FrameBindingImpl(View view, androidx.databinding.DataBindingComponent bindingComponent) {
    // The superclass is given zero local fields, and the view tree is mapped only after super
    // returns, into one slot whose view becomes spacerView.
    super(view, 0, bindingComponent);
    final Object[] bindings = mapBindings(bindingComponent, view, 1, null , null);
    this.spacerView = (View) bindings[0];
    this.spacerView.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
