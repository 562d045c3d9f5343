/*
 * Concrete message text binding with no variables; invalidateAll raises a dirty flag and schedules
 * a rebind, and executeBindings lowers it without setting text.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public final class TextItemBinding10 extends MessageTextBinding {
  public TextItemBinding10(Object _bindingComponent, View _root, TextView message) {
    super(_bindingComponent, _root, message);
  }

  /**
   * 0 until invalidateAll, which the constructor does not call.
   */
  public long dirtyFlags;

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Succeeds for any id but keeps no value.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
