/*
 * Binds a layout whose only mapped view is an ImageView and keeps no variables or observed fields,
 * so its binding state is a single dirty bit. The constructor maps one view, clears that view's
 * tag, registers itself on the root and marks itself dirty. The later rebind that requestRebind
 * schedules reaches executeBindings, which only clears the flag.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.R;

public final class AvatarBinding extends ViewDataBinding  {

  public AvatarBinding(View root,
      DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0
    );
    ((ImageView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
    ).setTag(null);

    // Storing this under R.id.dataBinding lets DataBindingUtil.getBinding(root) find this instance
    // again.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 is the only flag; hasPendingBindings stays true until executeBindings resets it to
      // 0.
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
