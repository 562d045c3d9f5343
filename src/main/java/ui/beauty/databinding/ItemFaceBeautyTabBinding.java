package ui.beauty.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.R;

/**
 * Binding of the beauty panel's tab item (layout item_face_beauty_tab, whose root is the tab's
 * text). It binds no variables; the tab adapter sets the text, colours and click listener.
 */
public final class ItemFaceBeautyTabBinding extends ViewDataBinding {
  public final TextView tabText;

  public long dirtyFlags;

  public ItemFaceBeautyTabBinding(Object _bindingComponent, View _root, TextView tabText) {
    super(_bindingComponent, _root, 0);
    this.tabText = tabText;
  }

  public ItemFaceBeautyTabBinding(View view, DataBindingComponent component) {
    this(component, view, (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
    this.dirtyFlags = -1L;
    this.tabText.setTag(null);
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
      this.dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return this.dirtyFlags != 0;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
