/*
 * ImageItemBinding implementation with nothing to bind: the view constructor maps one slot to the
 * ImageView and invalidates, executeBindings only clears dirtyFlags, and hasPendingBindings is
 * true from an invalidateAll until the next executeBindings.
 */
package ui.beauty.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class ImageItemBindingImpl extends ImageItemBinding  {

  public long dirtyFlags;

  public ImageItemBindingImpl(Object _bindingComponent, View _root, ImageView imageView) {
    super(_bindingComponent, _root, imageView);
  }

  public ImageItemBindingImpl(View view, DataBindingComponent component) {
    // mapBindings gets one slot and no include or id tables, so slot 0 must hold an ImageView or
    // the cast fails with ClassCastException.
    this(component, view, (ImageView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
    // Replaced by 0x1 when invalidateAll runs at the end of this constructor.
    this.dirtyFlags = -1L;
    this.imageView.setTag(null);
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
    // Every variable id is reported as set, although the value is not stored anywhere.
    boolean variableSet = true;
    return variableSet;
  }

}
