/*
 * Binds a one-ImageView layout with no variables or observed fields; dirtyFlags alone records
 * pending work, set to 1 by invalidateAll and cleared by executeBindings.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import jalsazo.camvideo.live.R;

public final class ImageBindingImpl extends BaseImageBinding3 {
  /**
   * Starts at -1 but reads 1 once construction ends.
   */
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
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public ImageBindingImpl(View view, androidx.databinding.DataBindingComponent bindingComponent) {
    // One slot is mapped and its view becomes iconView; a view that is not an ImageView fails the
    // cast.
    super(bindingComponent, view, (ImageView) mapBindings(bindingComponent, view, 1, null, null)[0]);
    iconView.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
