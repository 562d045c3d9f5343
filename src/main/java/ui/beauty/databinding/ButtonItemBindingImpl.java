package ui.beauty.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.filter.ui.FilterFragment;
import jalsazo.camvideo.live.R;

/**
 * Binding of the beauty panel's button include (its root is the button). The view model is handed
 * down by the screen's binding; the layout binds no expression of it, so a rebind only clears the
 * flags.
 */
public final class ButtonItemBindingImpl extends ButtonItemBinding  {

  public FilterFragment mViewModel;

  public long dirtyFlags;

  public ButtonItemBindingImpl(Object _bindingComponent, View _root, View buttonView) {
    super(_bindingComponent, _root, buttonView);
  }

  public ButtonItemBindingImpl(View view, DataBindingComponent component) {
    this(component, view, (View) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
    this.dirtyFlags = -1L;
    this.buttonView.setTag(null);
    view.setTag(R.id.dataBinding, this);
    this.invalidateAll();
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
        // 0x2 forces the first full rebind.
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
    // Nothing is observed.
    return false;
  }

  @Override
  public final boolean setVariable(int variableid, Object variableValue) {
    boolean variableSet = true;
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
    this.mViewModel = ViewModel;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(23);
    requestRebind();
  }
}
