package ui.beauty.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jalsazo.camvideo.live.R;

/**
 * Binding of the sticker panel's list include (its root is the list). It has no variables: the
 * sticker fragment fills the list through its adapter.
 */
public final class ListItemBindingImpl extends ListItemBinding  {

  public long dirtyFlags;

  public ListItemBindingImpl(Object _bindingComponent, View _root, RecyclerView recyclerView) {
    super(_bindingComponent, _root, recyclerView);
  }

  public ListItemBindingImpl(View view, DataBindingComponent component) {
    this(component, view, (RecyclerView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
    this.dirtyFlags = -1L;
    this.recyclerView.setTag(null);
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
        dirtyFlags = 0x1L;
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
    // No variables: every id is refused.
    return false;
  }
}
