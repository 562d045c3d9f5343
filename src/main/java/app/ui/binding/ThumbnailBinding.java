package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

/**
 * Binding with a single image view; the flags start at 0, so nothing is pending until gO() runs.
 */
public final class ThumbnailBinding extends AbstractImageBinding2 {
  public long mDirtyFlags;

  public ThumbnailBinding(Object _bindingComponent, View _root, ImageView image) {
    super(_bindingComponent, _root, image);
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
