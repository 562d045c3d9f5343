/*
 * Concrete binding over one plain view that tracks only a dirty flag: invalidateAll raises it and
 * requests a rebind, and executeBindings lowers it.
 */
package app.ui.binding;

import android.view.View;

public final class ButtonItemBinding extends ButtonBarBinding {
  public ButtonItemBinding(Object _bindingComponent, View _root, View item) {
    super  (_bindingComponent, _root, item);
  }

  /**
   * Zero until invalidateAll runs, since the constructor never calls it.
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
      // The flag is set before requestRebind, so a rebind it triggers sees pending work.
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
    return false;
  }
}
