package ui.beauty.databinding;

import android.view.View;
import android.widget.ImageView;

/**
 * Image binding with no expressions or variables.
 */
public final class ImageItemBindingImpl extends ImageItemBinding  {

  public long dirtyFlags;

  public ImageItemBindingImpl(Object _bindingComponent, View _root, ImageView imageView) {
    super(_bindingComponent, _root, imageView);
  }
  @Override
  public final void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
  @Override
  public final void invalidateAll() {
    // 0x1 is the only full-rebind bit.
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
    boolean variableSet = true;
    return variableSet;
  }

}
