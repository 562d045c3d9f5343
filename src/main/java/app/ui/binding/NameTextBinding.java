/*
 * Provides a text binding built from a TextView the caller has already obtained, with the same
 * single-flag dirty tracking as the other bindings here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public final class NameTextBinding extends AbstractNameTextBinding  {

  /**
   * Unlike the root-based constructors, this one neither maps views, tags the root nor calls
   * invalidateAll, and the flag starts at 0, so hasPendingBindings is false until invalidateAll is
   * called.
   */
  public NameTextBinding(Object _bindingComponent, View _root, TextView headerTitle) {
    super(_bindingComponent, _root, headerTitle);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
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
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0;
}
