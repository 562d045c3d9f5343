package app.ui.binding;

import android.view.View;
import android.widget.TextView;

/**
 * TextView binding with no variables and no observed fields.
 */
public final class TextViewBinding4 extends TextFieldBindingBase2 {
  public long dirtyFlags;

  public TextViewBinding4(Object _bindingComponent, View _root, TextView textView) {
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
        // Returns true for every id even though none is consumed.
        return variableSet;
  }

  @Override
  public final boolean jc(int localFieldId, int fieldId, Object object) {
    // There are no observed fields, so nothing external dirties this binding.
    return false;
  }
}
