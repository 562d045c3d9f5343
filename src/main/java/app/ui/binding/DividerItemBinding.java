/*
 * Concrete divider binding without variables; its one state is a dirty flag that invalidateAll
 * sets to 1 and executeBindings resets to 0.
 */
package app.ui.binding;

import android.view.View;

public final class DividerItemBinding extends DividerBinding {
  public DividerItemBinding(Object _bindingComponent, View _root, View line) {
    super  (_bindingComponent, _root, line);
  }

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
      // Any nonzero value counts as pending, checked under the same lock the writers take.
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
    // Accepts every variable id without storing it.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
