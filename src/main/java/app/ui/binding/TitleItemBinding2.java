/*
 * Concrete title binding without variables: invalidateAll raises the dirty flag and requests a
 * rebind, and executeBindings lowers it without changing the title text.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public final class TitleItemBinding2 extends TitleBinding5 {
  public TitleItemBinding2(Object _bindingComponent, View _root, TextView title) {
    super  (_bindingComponent, _root, title);
  }

  /**
   * 0 after construction, so nothing is pending until invalidateAll.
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
    // Runs after the flag is set, so a rebind it causes finds pending work.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
