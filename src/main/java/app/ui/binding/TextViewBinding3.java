/*
 * Concrete binding that passes its root and TextView to TextBaseBindingD and binds no data.
 * dirtyFlags starts at 0 because nothing in the constructor invalidates. invalidateAll sets it to
 * 1 and schedules a rebind, and executeBindings clears it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public final class TextViewBinding3 extends TextBaseBindingD {
  public long dirtyFlags;

  public TextViewBinding3(Object _bindingComponent, View _root, TextView _text) {
    super(_bindingComponent, _root, _text);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
