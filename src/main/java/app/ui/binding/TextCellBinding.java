package app.ui.binding;

import android.view.View;
import android.widget.TextView;

/**
 * Leaf text binding; the flag set by gO is 0x1.
 */
public final class TextCellBinding extends TextHintBindingBase {
  public long mDirtyFlags;

  public TextCellBinding(Object bindingComponent, View root, TextView fieldView) {
    super(bindingComponent, root, fieldView);
  }
  /**
   * Marks bit 0x1, then calls gf.
   */
  @Override
  public final void gO() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    gf();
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
  public final boolean iD(int variableId, Object variable) {
    return true;
  }

  @Override
  public final boolean jc(int localFieldId, int fieldId, Object object) {
    return false;
  }


  /**
   * Clears the flag; there are no includes.
   */
  @Override
  public final void b2() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
