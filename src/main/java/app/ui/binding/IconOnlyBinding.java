/*
 * Binds a layout whose single mapped view is an ImageView, with no includes, variables or observed
 * fields. The dirty flag only tracks whether invalidateAll has run since the last execution.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.R;

public final class IconOnlyBinding extends EmptyBindingBase {
  // non-zero while a rebind is pending
  public long mDirtyFlags = -1L;

  public IconOnlyBinding(View root, DataBindingComponent bindingComponent) {
    // mapBindings gets a one-slot array and no include or id tables, so only slot 0 is filled.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  private IconOnlyBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(root, 0, bindingComponent);
    ((ImageView) bindings[0]).setTag(null);
    // The cast above throws ClassCastException if slot 0 is not an ImageView. Tagging root with
    // this binding lets DataBindingUtil.getBinding find it.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole bind; no view value is set.
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
