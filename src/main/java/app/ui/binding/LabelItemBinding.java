/*
 * Label binding with no variables and no observed fields. Its one dirty bit only records that
 * invalidateAll ran.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public final class LabelItemBinding extends AbstractLabelBinding {
  /**
   * Defaults to 0, so hasPendingBindings stays false until invalidateAll sets 0x1.
   */
  public long mDirtyFlags;

  public LabelItemBinding(Object _bindingComponent, View _root, TextView label) {
    super(_bindingComponent, _root, label);
  }

  @Override
  public final void executeBindings() {
    // Clearing the flag is the entire bind; label is never written.
    synchronized(this) {
      mDirtyFlags = 0L;
    }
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
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
