package app.ui.binding;

import android.view.View;
import android.widget.TextView;

/**
 * Concrete include for AnchorIntroDialogBinding, with a single flag bit and no variables.
 */
public final class IntroTextBinding extends IntroTextBindingBase {
  public long dirtyFlags;

  public IntroTextBinding(Object _bindingComponent, View _root, TextView textView) {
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
        // Bit 0x1 is the only flag this binding uses.
        dirtyFlags = 1;
    }
    gf();
  }

  @Override
  public final boolean iD(int variableId, Object variable)  {
    boolean variableSet = true;
        // Accepts every id as set but keeps no value.
        return variableSet;
  }

  @Override
  public final boolean jc(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
