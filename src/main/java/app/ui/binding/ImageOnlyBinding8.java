/*
 * Concrete binding for a layout made of one ImageView with no variables. Construction maps the
 * view, tags the root and schedules a pass, and executeBindings only resets the dirty bits.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import jalsazo.camvideo.live.R;

public final class ImageOnlyBinding8 extends ImageSlotHolderBinding {
  public long mDirtyFlags = -1L;

  public ImageOnlyBinding8(final View root, final androidx.databinding.DataBindingComponent bindingComponent) {
    // mapBindings fills a one-slot array whose slot 0 is the ImageView passed to the superclass.
    super(bindingComponent, root, (ImageView) androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
    this.imageView.setTag(null);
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
        // Bit 1 is the only bit used here; it stays set until the scheduled executeBindings runs.
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object value) {
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
