/*
 * Binds a single TextView using a dirty mask. invalidateAll sets 1 and schedules a rebind,
 * executeBindings zeroes the mask, and hasPendingBindings reports whether it is nonzero.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public final class TextHolderBinding extends TextHolderBindingBase2 {
  public long dirtyFlags;

  public TextHolderBinding(Object _bindingComponent, View _root, TextView textView) {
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
    // Returns true for every id without keeping the value.
    boolean variableSet = true;
        return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so the answer is always false.
    return false;
  }
}
