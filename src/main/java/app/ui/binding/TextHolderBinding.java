package app.ui.binding;

import android.view.View;
import android.widget.TextView;

/**
 * TextView binding with no variables and a single flag bit, 0x1.
 */
public final class TextHolderBinding extends TextHolderBindingBase2 {
  public long dirtyFlags;

  public TextHolderBinding(Object _bindingComponent, View _root, TextView textView) {
    super(_bindingComponent, _root, textView);
  }

  @Override
  public final void b2() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public final boolean bw() {
    synchronized(this) {
        return dirtyFlags != 0;
    }
  }

  @Override
  public final void gO() {
    synchronized(this) {
        // Bit 0x1 marks the binding dirty before gf runs.
        dirtyFlags = 1;
    }
    gf();
  }

  @Override
  public final boolean iD(int variableId, Object variable)  {
    boolean variableSet = true;
        // Every id is reported as set even though nothing is kept.
        return variableSet;
  }

  @Override
  public final boolean jc(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
