/*
 * Concrete binding that passes its TextView to the parent constructor and binds nothing itself.
 * Its dirty flag starts clear and is set only by invalidateAll, which also schedules a rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public final class TextBinding3 extends HeadingBaseBinding {
  public long mDirtyFlags = 0L;

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
}

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id without storing it.
    return true;
  }

  @Override
  public boolean onFieldChange(int index, Object obj, int bindingId) {
    // No observed field change ever requests a rebind.
    return false;
  }

  public TextBinding3(Object _bindingComponent, View _root, TextView textView) {
    super(_bindingComponent, _root, textView);
  }
}
