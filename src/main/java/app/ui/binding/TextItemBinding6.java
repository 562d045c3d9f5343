/*
 * Concrete binding that forwards a TextView to its base and tracks only a dirty mask, with no
 * variables or field observers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public final class TextItemBinding6 extends TextHeaderBindingBase3 {
  public long mDirtyFlags;

  public TextItemBinding6(Object bindingComponent, View root, TextView fieldView) {
    super(bindingComponent, root, fieldView);
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // The rebind request follows the flag being set to 0x1, so hasPendingBindings already reports
    // true while the rebind is pending.
    requestRebind();
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
