/*
 * Concrete overlay binding whose only state is a dirty flag, raised by invalidateAll together with
 * a rebind request and lowered by executeBindings.
 */
package app.ui.binding;

import android.view.View;

public final class OverlayItemBinding extends OverlayBinding {
  public OverlayItemBinding(Object _bindingComponent, View _root, View item) {
    super  (_bindingComponent, _root, item);
  }

  /**
   * Zero from construction; nothing is pending until invalidateAll.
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
    // Called once the flag is 1, so a rebind it triggers finds work pending.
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
