/*
 * Binds a one-TextView layout with no variables or observed fields, keeping only dirtyFlags, which
 * invalidateAll sets to 1 and executeBindings resets to 0.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import jalsazo.camvideo.live.R;

public final class TitleBindingImpl extends BaseProgressLabelBinding {
  public long dirtyFlags = -1L;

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
    // Every variable id is reported as set, though nothing is stored.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public TitleBindingImpl(View view, androidx.databinding.DataBindingComponent bindingComponent) {
    // Slot 0 of the one-slot mapping must be a TextView; it becomes subtitleView, and its tag is
    // cleared next.
    super(bindingComponent, view, (TextView) mapBindings(bindingComponent, view, 1, null, null)[0]);
    subtitleView.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
