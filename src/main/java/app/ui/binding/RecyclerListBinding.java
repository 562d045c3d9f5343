/*
 * Concrete binding around a RecyclerView with no bound expressions. Its state is one dirty flag,
 * raised by invalidateAll before it requests a rebind and cleared by executeBindings.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerListBinding extends RecyclerListBindingBase2 {
  /**
   * Initially 0, and the constructor only forwards its arguments, so a fresh instance reports no
   * pending bindings.
   */
  public long mDirtyFlags = 0L;

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
}

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  public boolean onFieldChange(int index, Object obj, int bindingId) {
    // Observed field changes never cause a rebind.
    return false;
  }

  public RecyclerListBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
    super(_bindingComponent, _root, recyclerView);
  }
}
