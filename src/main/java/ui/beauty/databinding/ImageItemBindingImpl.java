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
  public final void b2() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
  @Override
  public final void gO() {
    // 0x1 is the only full-rebind bit.
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
      gf();
  }
  @Override
  public final boolean bw() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
  @Override
  public final boolean jc(int localFieldId, int variableid, Object object) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableid, Object variableValue) {
    boolean variableSet = true;
    return variableSet;
  }

}
