package ui.beauty.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.filter.ui.FilterFragment;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

/**
 * Binding with no expressions; the list contents are not bound here.
 */
public final class ListBindingImpl extends ListBinding  {

  public long dirtyFlags;

  public ListBindingImpl(Object _bindingComponent, View _root, RecyclerView listView) {
    super(_bindingComponent, _root, listView);
  }

  public ListBindingImpl(View view, DataBindingComponent component) {
    this(component, view, (RecyclerView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
    this.dirtyFlags = -1L;
    this.rootView.setTag(null);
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
    // Variable id 23 is the view model; others return false.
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
