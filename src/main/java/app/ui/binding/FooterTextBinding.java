/*
 * Binds a layout whose root is a single TextView and which has no variables or observed fields.
 * Construction maps the root, clears its tag, attaches this binding and marks it dirty;
 * executeBindings only resets the mask.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.R;

public final class FooterTextBinding extends FooterBaseBinding {
  public long mDirtyFlags = -1L;

  public FooterTextBinding(View root, DataBindingComponent bindingComponent) {
    // mapBindings with a count of 1 returns a one-slot array holding the root view at index 0. The
    // root must be a TextView for the cast in the private constructor to succeed.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }
  private FooterTextBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(root, 0, bindingComponent);
    ((TextView) bindings[0]).setTag(null);
    // Attaches this binding to the root under R.id.dataBinding.
    root.setTag(R.id.dataBinding,this);
    // This replaces the initial -1 with 0x1 and requests a rebind, so hasPendingBindings stays
    // true until executeBindings zeroes the mask.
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
