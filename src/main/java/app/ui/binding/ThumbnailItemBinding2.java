/*
 * Concrete thumbnail binding with no variables: invalidateAll sets the dirty flag and schedules a
 * rebind, and executeBindings resets the flag and leaves the image as it is.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public final class ThumbnailItemBinding2 extends ThumbnailBinding2 {
  public ThumbnailItemBinding2(Object _bindingComponent, View _root, ImageView displayItem) {
    super  (_bindingComponent, _root, displayItem);
  }

  /**
   * Default 0; no rebind is pending until invalidateAll sets 1.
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
    // True for every id, though nothing is stored.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
