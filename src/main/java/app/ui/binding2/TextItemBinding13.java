package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import jalsazo.camvideo.live.R;

/**
 * Label binding with no variables; executing it only clears the dirty flags.
 */
public final class TextItemBinding13 extends LabelBindingBase {

  /**
   * Non-zero from the start, so bw() reports pending work before the first pass.
   */
  public long dirtyFlags = -1L;

  public TextItemBinding13(View root, androidx.databinding.cc bindingComponent) {
    // A one-view layout: the mapped array has length 1 and slot 0 is the label.
    super(bindingComponent, root, (TextView) dR(bindingComponent, root, 1, null, null)[0]);
    label.setTag(null);
    root.setTag(R.id.kap, this);
    gO();
  }

  @Override
  public final void b2() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = 0;
      this.dirtyFlags = dirtyFlags;
    }
  }

  @Override
  public final boolean bw() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void gO() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    gf();
  }

  @Override
  public final boolean iD(int variableId, Object variable) {
    // Claims every variable id, so callers never see a rejected variable.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean jc(int localFieldId, int fieldId, Object object) {
    // No observed fields are registered, so field changes never dirty this binding.
    return false;
  }

}
