/*
 * Concrete image binding with nothing to bind: invalidateAll raises a dirty flag and requests a
 * rebind, and executeBindings lowers it without touching the ImageView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public final class ImageItemBinding10 extends ImageBinding5 {
  public ImageItemBinding10(Object _bindingComponent, View _root, ImageView imageView) {
    super  (_bindingComponent, _root, imageView);
  }

  /**
   * Default 0; hasPendingBindings stays false until invalidateAll sets 1.
   */
  public long dirtyFlags;

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so every change report is declined with false.
    return false;
  }
}
