package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import app.callreport2.ItemModels2.MissedCallFragment;

import jalsazo.camvideo.live.R;

/**
 * TextView binding whose view model arrives under id 4 and is currently discarded.
 */
public final class TextBinding6 extends TextBindingBase6 {
  /**
   * All bits are set initially, so bw reports dirty until b2 clears them.
   */
  public long dirtyFlags = -1L;

  public TextBinding6(View rootElement, androidx.databinding.cc aBindingComponent) {
    // Slot 0 of the one-slot bindings array must be a TextView.
    super(aBindingComponent, rootElement, (TextView) androidx.databinding.iN_2.dR(aBindingComponent, rootElement, 1, null, null)[0]);
    this.textView.setTag(null);
    rootElement.setTag(R.id.kap, this);
    gO();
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
        // Resets the flags to 0x2 only, dropping any earlier bits.
        dirtyFlags = 2;
    }
    gf();
  }

  @Override
  public final boolean iD(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only id 4 is handled, and every other id returns false.
    if (4 == variableId) {
      setViewModel((MissedCallFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean jc(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void setViewModel(MissedCallFragment ViewModel) {
  }
}
