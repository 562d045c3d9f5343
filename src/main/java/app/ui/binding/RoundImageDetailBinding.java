/*
 * Concrete binding for a layout made of one RoundImageView, taking a CallExitDialog item as
 * variable id 4. Construction maps the view, tags the root and invalidates. Because setItem stores
 * nothing, executeBindings only resets the dirty bits and the image is never changed by this
 * binding.
 */
package app.ui.binding;

import android.view.View;

import app.callreport2.CallExitDialog;
import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.design.component.image.RoundImageView;

public final class RoundImageDetailBinding extends RoundImageBinding {
  public long mDirtyFlags = -1L;

  public RoundImageDetailBinding(final View root, final androidx.databinding.DataBindingComponent bindingComponent) {
    // Slot 0 of the one-slot mapBindings array is the RoundImageView given to the superclass.
    super(bindingComponent, root, (RoundImageView) androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
    this.image.setTag(null);
    // The dataBinding tag lets DataBindingUtil.getBinding recover this binding from its root view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Replaces the initial -1 with bit 2 and schedules the pass that clears it.
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object value) {
    boolean variableSet = true;
    if (4 == variableId) {
      setItem((CallExitDialog) value);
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
  public final void setItem(CallExitDialog item) {
  }
}
