/*
 * Concrete text row binding that binds nothing: invalidateAll sets a dirty flag and requests a
 * rebind, and executeBindings clears the flag without touching the TextView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public final class TextRowBinding2 extends TextBinding5 {
  public TextRowBinding2(Object _bindingComponent, View _root, TextView textView) {
    super  (_bindingComponent, _root, textView);
  }

  /**
   * Starts at 0, so hasPendingBindings is false until invalidateAll.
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
    // No fields are observed, so any change report is declined.
    return false;
  }
}
