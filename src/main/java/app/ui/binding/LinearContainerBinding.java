/*
 * Binds a single LinearLayout through a dirty mask. invalidateAll stores 1 and requests a rebind,
 * executeBindings resets the mask to 0, and hasPendingBindings tests it under lock.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

public final class LinearContainerBinding extends LinearLayoutBinding {
  public long dirtyFlags;

  public LinearContainerBinding(Object _bindingComponent, View _root, LinearLayout layout) {
    super(_bindingComponent, _root, layout);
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
    // Accepts any variable id and stores nothing.
    boolean variableSet = true;
        return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed, so the result is always false.
    return false;
  }
}
