/*
 * Binds a single TextView through a dirty mask. invalidateAll sets 1 and asks for a rebind,
 * executeBindings clears the mask, and hasPendingBindings reports nonzero.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public final class TextViewBinding4 extends TextFieldBindingBase2 {
  public long dirtyFlags;

  public TextViewBinding4(Object _bindingComponent, View _root, TextView textView) {
    super(_bindingComponent, _root, textView);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        return dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // Accepts any variable id and discards the value.
    boolean variableSet = true;
        return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false, since no field is observed.
    return false;
  }
}
