/*
 * Concrete text cell binding with no variables: invalidateAll sets the dirty flag and requests a
 * rebind, and executeBindings clears it without touching the TextView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public final class TextCellBinding2 extends TitleTextBinding7 {
  public TextCellBinding2(Object _bindingComponent, View _root, TextView textView) {
    super  (_bindingComponent, _root, textView);
  }

  /**
   * Zero after construction; hasPendingBindings turns true only after invalidateAll.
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
    // Every id is accepted and none is kept.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
