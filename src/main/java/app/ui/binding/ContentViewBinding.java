/*
 * Binds an included layout with one mapped view kept in contentView, holding no variables or
 * observed fields. Construction maps one slot, clears the view's tag, registers this binding on
 * the root and calls invalidateAll. The resulting rebind only clears the single dirty bit in
 * executeBindings.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.R;

public final class ContentViewBinding extends AbstractIncludedBinding  {
  public final View contentView;

  public ContentViewBinding(View root,
      DataBindingComponent bindingComponent) {
    super(root, 0, bindingComponent);
    // Asking for one slot means index 0 is the only entry, here the content view.
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);
    this.contentView = (View) bindings[0];
    // Clearing the tag that marked the view for mapping leaves the view's own tag free for other
    // use.
    this.contentView.setTag(null);

    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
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
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
