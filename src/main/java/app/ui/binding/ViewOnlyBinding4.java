/*
 * Binds one view passed to its superclass, using only a dirty mask. invalidateAll sets 1 and
 * requests a rebind, executeBindings clears the mask, and hasPendingBindings tests it under the
 * instance lock.
 */
package app.ui.binding;

import android.view.View;

public final class ViewOnlyBinding4 extends SingleViewBindingBase {
  public long dirtyFlags;

  public ViewOnlyBinding4(Object _bindingComponent, View _root, View view) {
    super(_bindingComponent, _root, view);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        return dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // Every variable id is reported as accepted, and the value is dropped.
    boolean variableSet = true;
        return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed, so a change never marks this binding dirty.
    return false;
  }
}
