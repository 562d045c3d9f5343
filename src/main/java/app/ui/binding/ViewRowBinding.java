/*
 * Binds a layout whose root is a plain View with no variables or observed fields. The private
 * constructor keeps the mapped root as mboundView0, clears its tag, registers this binding on the
 * root and invalidates. executeBindings only resets the mask.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.R;

public final class ViewRowBinding extends ViewBaseBinding2 {
  public long mDirtyFlags = -1L;
  public final View mboundView0;

  public ViewRowBinding(View root, DataBindingComponent bindingComponent) {
    // A count of 1 makes mapBindings return a single-slot array holding the root at index 0.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }
  private ViewRowBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(root, 0, bindingComponent);
    this.mboundView0 = (View) bindings[0];
    // The tag is cleared before this binding is attached under R.id.dataBinding.
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding,this);
    // The field initialiser's -1 is replaced with 0x1 and a rebind is requested.
    // hasPendingBindings reports true until executeBindings sets the mask to zero.
    invalidateAll();
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
