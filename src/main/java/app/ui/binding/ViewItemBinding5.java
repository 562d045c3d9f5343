/*
 * Maps a one-view layout and keeps its root as rootView, tags the root with this binding and
 * starts invalidated. It accepts a TaskRewardDialog as variable 4 through setItem. The mask starts
 * at -1, becomes 2 in invalidateAll, is cleared by executeBindings and is read by
 * hasPendingBindings.
 */
package app.ui.binding;

import app.dialog6.TaskRewardDialog;

import android.view.View;


import jalsazo.camvideo.live.R;

public final class ViewItemBinding5 extends ItemBindingBase {
  public long dirtyFlags = -1L;

  public final View rootView;

  public ViewItemBinding5(View rootElement, androidx.databinding.DataBindingComponent aBindingComponent) {
    // With a count of 1 and no tables, mapBindings returns only the root at index 0.
    this(rootElement, aBindingComponent, androidx.databinding.ViewDataBinding.mapBindings(aBindingComponent, rootElement, 1, null, null));
  }

  // The views are mapped before the superclass is set up.
  private ViewItemBinding5(View rootElement, androidx.databinding.DataBindingComponent aBindingComponent, Object[] bindings) {
    // Zero local fields are passed up, so nothing is observed and onFieldChange only returns
    // false.
    super(rootElement, 0, aBindingComponent);
    // Any View type is allowed here, since the root is kept as a plain View.
    this.rootView = (View) bindings[0];
    this.rootView.setTag(null);
    rootElement.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        return dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only id 4 is accepted; a value that is not a TaskRewardDialog throws ClassCastException, and
    // other ids return false.
    if (4 == variableId) {
      setItem((TaskRewardDialog) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void setItem(TaskRewardDialog Item) {
  }
}
