/*
 * Concrete image binding with no variables: invalidateAll sets a dirty flag and schedules a
 * rebind, and executeBindings clears the flag without changing the image.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public final class AvatarItemBinding3 extends AvatarBinding4 {
  public AvatarItemBinding3(Object _bindingComponent, View _root, ImageView target) {
    super  (_bindingComponent, _root, target);
  }

  /**
   * Defaults to 0, so hasPendingBindings is false until invalidateAll first sets it to 1.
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
    // Every variable id is reported as set, yet nothing is stored.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
