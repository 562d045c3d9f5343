/*
 * Keeps the single view found by mapBindings as rootView and tracks one dirty flag. The
 * constructor marks the binding dirty and requests a rebind, and executeBindings clears the flag
 * without touching any view.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.R;

public final class ViewTaggedBinding extends CardBaseBinding2 {
  public final View rootView;

  public long mDirtyFlags = -1L;

  public ViewTaggedBinding(View _root, DataBindingComponent root) {
    super(_root, 0, root);
    final Object[] _bindings = ViewDataBinding.mapBindings(root, _root, 1, null, null);
    // Slot 0 of the one-element array from mapBindings, stored before its tag is cleared.
    this.rootView = (View) _bindings[0];
    this.rootView.setTag(null);
    // Tags the root under R.id.dataBinding so this binding can be found from it.
    _root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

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
    // Every variable id is reported as accepted, though nothing is kept.
    return true;
  }

  @Override
  public boolean onFieldChange(int index, Object obj, int bindingId) {
    return false;
  }
}
