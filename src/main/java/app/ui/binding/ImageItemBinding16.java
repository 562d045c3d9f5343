/*
 * Binding for a layout with one ImageView and no variables; it only tracks whether a rebind is
 * pending.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import jalsazo.camvideo.live.R;

public final class ImageItemBinding16 extends ImageBindingBase7 {
  /**
   * The constructor's invalidateAll call sets this to 1, and executeBindings clears it without
   * touching the view.
   */
  public long mDirtyFlags = -1L;

  public ImageItemBinding16(View bindingComponent, DataBindingComponent bindings) {
    super(bindings, bindingComponent, (ImageView) ViewDataBinding.mapBindings(bindings, bindingComponent, 1, null, null)[0]);
    // Clears the tag that mapBindings used to locate the ImageView.
    imageView.setTag(null);
    // Stores this binding on the root view under R.id.dataBinding so it can be found from the view later.
    bindingComponent.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int fieldOwner, Object value, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object value) {
    // Every variable id is accepted and ignored, so this binding never reports a variable as
    // unknown.
    return true;
  }
}
