/*
 * Binds one TextView through a dirty mask. invalidateAll marks it with 1 and requests a rebind,
 * executeBindings zeroes it, and hasPendingBindings reports nonzero.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public final class IntroTextBinding extends IntroTextBindingBase {
  public long dirtyFlags;

  public IntroTextBinding(Object _bindingComponent, View _root, TextView textView) {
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
    // Every id returns true, and the value is dropped.
    boolean variableSet = true;
        return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so no change is ever recorded.
    return false;
  }
}
