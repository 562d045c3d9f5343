package app.ui.binding;

import android.view.View;
import android.widget.TextView;

/**
 * Leaf text binding with a single dirty bit and no observed fields.
 */
public final class TextItemBinding6 extends TextHeaderBindingBase3 {
  public long mDirtyFlags;

  public TextItemBinding6(Object bindingComponent, View root, TextView fieldView) {
    super(bindingComponent, root, fieldView);
  }
  /**
   * Marks bit 0x1 and asks the base to schedule gf.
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
   * Clears the dirty bit; no children to clear.
   */
  @Override
  public final void b2() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
