/*
 * Concrete FrameContainerBinding whose state is only a dirty mask. invalidateAll sets 0x2 and
 * requests a rebind, executeBindings zeroes the mask, and hasPendingBindings reports whether the
 * mask is nonzero.
 */
package app.ui.binding;

import app.blockdialog.GiftSendDialog;

import android.view.View;
import android.widget.FrameLayout;


public final class FrameItemBinding extends FrameContainerBinding {
  public long mDirtyFlags;

  public FrameItemBinding(Object bindingComponent, View root, FrameLayout containerFrame) {
    super(bindingComponent, root, containerFrame);
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // Only variable id 4 returns true, after casting the value to GiftSendDialog; a non-null value
    // of another type throws ClassCastException there. Every other id returns false.
    if (4 == variableId) {
      GiftSendDialog item = (GiftSendDialog) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void setItem(GiftSendDialog Item) {

  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
