/*
 * Maps a one-view layout whose root is a LottieAnimationView, tags the root with this binding and
 * starts invalidated. The public constructor maps the views and hands the array to the private
 * one. State is a dirty mask: invalidateAll writes 2, executeBindings clears it and
 * hasPendingBindings tests it.
 */
package app.ui.binding;

import app.callreport2.MissedCallFragment;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;


import jalsazo.camvideo.live.R;

public final class LottieBinding extends DetailItemBinding {
  public long dirtyFlags = -1L;

  public LottieBinding(View rootElement, androidx.databinding.DataBindingComponent aBindingComponent) {
    // One slot with no include or id tables, so bindings[0] is the root view itself.
    this(rootElement, aBindingComponent, androidx.databinding.ViewDataBinding.mapBindings(aBindingComponent, rootElement, 1, null, null));
  }

  // The views are mapped before the superclass is set up.
  private LottieBinding(View rootElement, androidx.databinding.DataBindingComponent aBindingComponent, Object[] bindings) {
    // Zero local fields are passed, so nothing is observed and onFieldChange can only return
    // false.
    super(rootElement, 0, aBindingComponent);
    ((LottieAnimationView) bindings[0]).setTag(null);
    rootElement.setTag(R.id.dataBinding, this);
    // The field initializer has already set the mask to -1, and this call replaces it with 2 and
    // schedules a rebind.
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
    // Only id 4 is accepted; a value that is not a MissedCallFragment throws ClassCastException,
    // and other ids return false.
    if (4 == variableId) {
      setDetail((MissedCallFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setDetail(MissedCallFragment Detail) {
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
