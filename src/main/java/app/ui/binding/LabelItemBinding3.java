/*
 * Concrete label binding without variables; invalidateAll sets a dirty flag and schedules a
 * rebind, and executeBindings clears the flag and leaves the text as it is.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public final class LabelItemBinding3 extends LabelBinding6 {
  public LabelItemBinding3(Object _bindingComponent, View _root, TextView label) {
    super(_bindingComponent, _root, label);
  }

  /**
   * Stays 0 after construction, so no rebind is pending until invalidateAll.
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
    // Reports success for every id while storing nothing.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
