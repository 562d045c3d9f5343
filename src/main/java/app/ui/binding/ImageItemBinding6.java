/*
 * Concrete binding for a layout with one ImageView, which the constructor passes to its base. It
 * has no variables or observed fields, so its state is just a dirty mask. invalidateAll sets the
 * mask to 1 and requests a rebind, executeBindings sets it back to zero, and hasPendingBindings
 * reports whether it is nonzero.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public final class ImageItemBinding6 extends ImageFieldBindingBase {
  public long mDirtyFlags;

  public ImageItemBinding6(Object bindingComponent, View root, ImageView fieldView) {
    super(bindingComponent, root, fieldView);
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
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
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
