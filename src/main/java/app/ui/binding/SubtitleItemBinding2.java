/*
 * Concrete subtitle binding that binds nothing: invalidateAll sets a dirty flag and schedules a
 * rebind, while executeBindings resets the flag and leaves the text unchanged.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public final class SubtitleItemBinding2 extends SubtitleBinding3 {
  public SubtitleItemBinding2(Object _bindingComponent, View _root, TextView subtitle) {
    super  (_bindingComponent, _root, subtitle);
  }

  /**
   * Defaults to 0; pending work exists only after invalidateAll sets it to 1.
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
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // False tells the base class that no field change requires rebinding.
    return false;
  }
}
