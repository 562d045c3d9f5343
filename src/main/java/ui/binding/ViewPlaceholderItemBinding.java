/*
 * Binding for a layout whose one mapped view is a plain placeholder View, built on
 * SingleViewBinding. It maps one slot, casts it, clears its tag, attaches itself to the root and
 * invalidates. The other overrides only keep a pending-rebind flag, because no variables or
 * observables are bound.
 */
package ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class ViewPlaceholderItemBinding extends SingleViewBinding {
  
  
  public long mDirtyFlags;
  
  
  public ViewPlaceholderItemBinding(Object obj,
                                            View root,
                                            View placeholderView) {
    super(obj, root, placeholderView);
  }

  public ViewPlaceholderItemBinding(View view, DataBindingComponent component) {
    this(component, view, ViewDataBinding.mapBindings(component, view, 1, null, null));
  }

  /**
   * With a count of one and no include or id tables, slot 0 is the placeholder view.
   */
  private ViewPlaceholderItemBinding(DataBindingComponent component, View view, Object[] bindings) {
    this(component, view, (View) bindings[0]);
    this.mDirtyFlags = -1;
    // Clears the layout tag that mapping relied on.
    this.placeholderView.setTag(null);
    view.setTag(R.id.dataBinding, this);
    // Sets the flags to 1 and schedules a rebind, so hasPendingBindings is true until the first
    // executeBindings.
    this.invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Returns true for any id without storing the variable.
    return true;
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  @Override
  public final void executeBindings() {
    // Only the flags are reset, since nothing is bound.
    synchronized (this) {
      this.mDirtyFlags = 0x0L;
    }
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
  
}
