/*
 * Concrete binding for a layout made of one ImageView, with a CallExitDialog item as its only
 * variable (id 4). The constructor maps the view, tags the root and marks everything dirty.
 * executeBindings only clears the dirty bits, and bindItem keeps nothing, so no view is ever
 * written.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import app.callreport2.CallExitDialog;
import jalsazo.camvideo.live.R;

public final class ImageItemBinding13 extends ImageSlotBinding {
  public long mDirtyFlags = -1L;

  public ImageItemBinding13(final View root, final androidx.databinding.DataBindingComponent bindingComponent) {
    // mapBindings fills a one-slot array; slot 0 is the ImageView handed to the superclass.
    super(bindingComponent, root, (ImageView) androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
    this.imageView.setTag(null);
    // Tagging the root with this binding lets DataBindingUtil.getBinding find it from the view.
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
        // Any non-zero value keeps hasPendingBindings true until executeBindings clears it.
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object value) {
    boolean variableSet = true;
    if (4 == variableId) {
      bindItem((CallExitDialog) value);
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
  public final void bindItem(CallExitDialog item) {
  }
}
