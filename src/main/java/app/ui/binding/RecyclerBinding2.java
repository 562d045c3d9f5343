/*
 * Binds one RecyclerView through a dirty mask. invalidateAll sets 1 and requests a rebind,
 * executeBindings clears the mask, and hasPendingBindings reports whether any bit remains.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBinding2 extends RecyclerBindingBase4 {
  public long dirtyFlags;

  public RecyclerBinding2(Object _bindingComponent, View _root, RecyclerView recyclerView) {
    super(_bindingComponent, _root, recyclerView);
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
    // Any variable id is reported as set, and the value is ignored.
    boolean variableSet = true;
        return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so this is always false.
    return false;
  }
}
