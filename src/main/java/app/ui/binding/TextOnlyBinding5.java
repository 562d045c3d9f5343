/*
 * Concrete TextCardBinding whose TextView becomes labelView. It binds no variables and observes no
 * fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public final class TextOnlyBinding5 extends TextCardBinding {
  public long mDirtyFlags;

  public TextOnlyBinding5(Object bindingComponent, View root, TextView fieldView) {
    super(bindingComponent, root, fieldView);
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // invalidateAll sets the mask to 0x1 and requests a rebind. hasPendingBindings stays true
    // until executeBindings clears the mask.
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
