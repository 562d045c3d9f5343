/*
 * Concrete text binding that forwards a UserInfoActivity given with variable id 23 to
 * setViewModel; invalidateAll marks the binding dirty and requests a rebind, and executeBindings
 * clears the mark.
 */
package app.ui.binding;

import app.live.user.UserInfoActivity;

import android.view.View;
import android.widget.TextView;

public final class TextActionBinding extends TextBinding {
  public long dirtyFlags;

  public TextActionBinding(Object _bindingComponent, View _root, TextView textView) {
    super(_bindingComponent, _root, textView);
  }

  @Override
  public void executeBindings() {
    // Nothing is written to the TextView here; the bind only resets the flags, so
    // hasPendingBindings returns false afterwards.
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // A value with any other id is left untouched and false is returned.
    if (23 == variableId) {
      setViewModel((UserInfoActivity) variable);
    }
    else  {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setViewModel(UserInfoActivity User) {
  }
}
