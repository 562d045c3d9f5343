/*
 * Concrete binding that passes a TextView to its parent constructor and writes nothing to it. Its
 * dirty flag starts clear and is set only by invalidateAll, which also schedules the rebind that
 * clears it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public final class TextViewBinding2 extends TitleBaseBinding3 {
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
    // Any variable id is accepted, but nothing is stored.
    return true;
  }

  @Override
  public boolean onFieldChange(int index, Object obj, int bindingId) {
    // Field changes never cause a rebind.
    return false;
  }

  public TextViewBinding2(Object _bindingComponent, View _root, TextView textView) {
    super(_bindingComponent, _root, textView);
  }
}
