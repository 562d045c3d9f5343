package ui.binding;

import android.view.View;
import android.widget.TextView;

/**
 * Holds no variables or fields, so only the 0x1 invalidate bit is ever set.
 */
public final class TimeItemBinding extends TimeBaseBinding {
  
  
  public long mDirtyFlags;
  
  
  public TimeItemBinding(Object obj, View root,
                                 TextView timeText) {
    super(obj, root, timeText);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no change can mark this binding dirty.
    return false;
  }
  
  @Override
  public final void executeBindings() {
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
      // Stays pending until executeBindings resets the flags to 0.
      this.mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
  
}
