package app.ui.binding;

import android.view.View;
import android.widget.TextView;

/**
 * Binding with a single subtitle; nothing is observed, so jc() always reports no change.
 */
public final class SubtitleItemBinding extends AbstractSubtitleBinding {
  public long mDirtyFlags;

  public SubtitleItemBinding(Object _bindingComponent, View _root, TextView subtitle) {
    super(_bindingComponent, _root, subtitle);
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
