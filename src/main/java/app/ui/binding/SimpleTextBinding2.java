/*
 * Concrete text binding with no variables: invalidateAll marks it dirty and requests a rebind, and
 * executeBindings clears the mark without setting any text.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public final class SimpleTextBinding2 extends TagTextBinding {
  public SimpleTextBinding2(Object _bindingComponent, View _root, TextView textView) {
    super  (_bindingComponent, _root, textView);
  }

  /**
   * 0 after construction, so hasPendingBindings is false until invalidateAll.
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
    // True for any variable id, with the value discarded.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
