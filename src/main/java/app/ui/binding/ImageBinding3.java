/*
 * Binds a layout whose single mapped view is an ImageView but keeps no reference to that view. The
 * only state is a dirty flag: the constructor sets it, and the scheduled executeBindings clears
 * it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.R;

public final class ImageBinding3 extends BaseViewBinding2 {
  public long mDirtyFlags = -1L;

  public ImageBinding3(View _root, DataBindingComponent root) {
    // The base reorders these arguments into ViewDataBinding's component, root, count and reserves
    // no observer slots.
    super(_root, 0, root);
    final Object[] _bindings = ViewDataBinding.mapBindings(root, _root, 1, null, null);
    ((ImageView) _bindings[0]).setTag(null);
    // Tagging the root under R.id.dataBinding lets this binding be found again from the view.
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
    return true;
  }

  @Override
  public boolean onFieldChange(int index, Object obj, int bindingId) {
    return false;
  }
}
