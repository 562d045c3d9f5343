/*
 * Concrete footer text binding that binds nothing: invalidateAll marks it dirty and asks for a
 * rebind, and executeBindings only clears the mark.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public final class FooterItemBinding extends FooterBinding {
  public FooterItemBinding(Object _bindingComponent, View _root, TextView text) {
    super  (_bindingComponent, _root, text);
  }

  /**
   * Left at 0 by construction, so no binding is pending until invalidateAll.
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
    // Returning false reports that no observed field change needs a rebind.
    return false;
  }
}
