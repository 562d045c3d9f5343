/*
 * Concrete binding with no variables: invalidateAll sets a dirty flag and schedules a rebind, and
 * executeBindings only clears the flag without touching any view.
 */
package app.ui.binding;

import android.view.View;

public final class ViewItemBinding4 extends RootViewBindingBase {
  public ViewItemBinding4(Object _bindingComponent, View _root, View _rootView) {
    super  (_bindingComponent, _root, _rootView);
  }

  /**
   * Zero from construction; hasPendingBindings is false until invalidateAll.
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
    // False reports that no observed field change calls for a rebind.
    return false;
  }
}
