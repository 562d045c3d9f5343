/*
 * ButtonItemBinding implementation with no bound expressions: invalidateAll sets bit 0x2 and
 * schedules a rebind, and executeBindings just clears the flags, so hasPendingBindings is true
 * only between those two calls.
 */
package ui.beauty.databinding;

import android.view.View;

import app.filter.ui.FilterFragment;

public final class ContextProvider extends ButtonItemBinding  {

  public long dirtyFlags;

  public ContextProvider(Object _bindingComponent, View _root, View buttonView) {
    super(_bindingComponent, _root, buttonView);
  }
  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int variableid) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableid, Object variableValue) {
    boolean variableSet = true;
    // Only variable id 23 is accepted, cast to FilterFragment, so a value of another type throws
    // ClassCastException; every other id returns false to show it was not consumed.
    if (23 == variableid) {
      setViewModel((FilterFragment) variableValue);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(FilterFragment ViewModel) {
  }

}
