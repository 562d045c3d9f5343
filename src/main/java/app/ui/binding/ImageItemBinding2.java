package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public final class ImageItemBinding2 extends ImageHolderBinding {
  public long mDirtyFlags;

  /**
   * Instances are built by a subclass caller; unlike the inflating constructors, this one never
   * tags the root or schedules a pass.
   */
  public ImageItemBinding2(Object _bindingComponent, View _root, ImageView thumb) {
    super(_bindingComponent, _root, thumb);
  }

  @Override
  public final void b2() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean bw() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void gO() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    gf();
  }

  @Override
  public final boolean iD(int variableId, Object variable) {
    return true;
  }

  @Override
  public final boolean jc(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
