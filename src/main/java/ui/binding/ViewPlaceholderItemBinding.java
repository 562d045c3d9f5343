package ui.binding;

import android.view.View;

/**
 * Binding with no variables or fields. It only tracks the full-invalidate bit 0x1.
 */
public final class ViewPlaceholderItemBinding extends SingleViewBinding {
  
  
  public long mDirtyFlags;
  
  
  public ViewPlaceholderItemBinding(Object obj,
                                            View root,
                                            View placeholderView) {
    super(obj, root, placeholderView);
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
    // Clearing is the whole bind step, since there are no expressions to evaluate.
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
      // 0x1 keeps hasPendingBindings true until the next executeBindings.
      this.mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
  
}
