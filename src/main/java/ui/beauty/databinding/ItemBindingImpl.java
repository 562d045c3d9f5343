package ui.beauty.databinding;

import android.view.View;

import app.filter.ui.FilterFragment;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

/**
 * Binding with no expressions: rebinding only clears the dirty flags.
 */
public final class ItemBindingImpl extends ItemBinding  {

  public long dirtyFlags;

  public ItemBindingImpl(Object _bindingComponent, View _root, View shadowView) {
    super(_bindingComponent, _root, shadowView);
  }

  public ItemBindingImpl(View view, DataBindingComponent component) {
    // Passing 1 with null include and id tables maps only the root view. The root itself is
    // the single bound element, at index 0.
    this(component, view, (View) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
    // All bits of the long are set, so every binding expression counts as changed. The first
    // executePendingBindings then writes all values rather than none.
    this.dirtyFlags = -1L;
    // The root view's plain tag held the layout marker checked above. It is cleared so the
    // view no longer carries that marker once bound.
    this.rootView.setTag(null);
    // The binding is stored under the R.id.dataBinding key so it can be found from the view later.
    // The plain tag slot is left free.
    view.setTag(R.id.dataBinding, this);
    // This schedules the first full rebind. It has to come after the flags and tags are set
    // so the pass sees a fully built binding.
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
