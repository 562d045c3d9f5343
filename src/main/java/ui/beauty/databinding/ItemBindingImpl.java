package ui.beauty.databinding;

import android.view.View;

import app.filter.ui.FilterFragment;

/**
 * Binding with no expressions: rebinding only clears the dirty flags.
 */
public final class ItemBindingImpl extends ItemBinding  {

  public long dirtyFlags;

  public ItemBindingImpl(Object _bindingComponent, View _root, View shadowView) {
    super(_bindingComponent, _root, shadowView);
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
    // Id 23 is the view model variable; any other id is rejected with false.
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
