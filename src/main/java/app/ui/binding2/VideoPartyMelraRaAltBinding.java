package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

/**
 * Title binding with no variables; state toggles between 0x1 and 0.
 */
public final class VideoPartyMelraRaAltBinding extends TitleBindingBase {

  /**
   * Zero until gO() is called from outside.
   */
  public long dirtyFlags;

  public VideoPartyMelraRaAltBinding(Object bindingComponent, View root, TextView textView) {
    super(bindingComponent, root, textView);
  }

  @Override
  public final void b2() {
    long dirtyFlags;
    synchronized (this) {
      // Nothing to write, so the pass only clears the flags.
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
    // Accepts every variable id and ignores the value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean jc(int localFieldId, int fieldId, Object object) {
    return false;
  }

}
