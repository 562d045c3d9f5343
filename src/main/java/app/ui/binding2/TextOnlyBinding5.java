package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import jalsazo.camvideo.live.R;

/**
 * Single-TextView binding with no variables; it only tags views and tracks an always-cleared dirty
 * state.
 */
public final class TextOnlyBinding5 extends BaseCaptionBinding {

  /**
   * All bits set until gO() in the constructor replaces them with 0x1.
   */
  public long dirtyFlags = -1L;

  public TextOnlyBinding5(View root, androidx.databinding.cc bindingComponent) {
    // Index 0 of the one-view mapping must be a TextView or the cast fails.
    super(bindingComponent, root, (TextView) dR(bindingComponent, root, 1, null, null)[0]);
    rewardText.setTag(null);
    root.setTag(R.id.kap, this);
    gO();
  }

  @Override
  public final void b2() {
    long dirtyFlags;
    synchronized (this) {
      // Nothing to bind, so a pass just resets the flags.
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
    // Every variable id is reported as set even though none is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean jc(int localFieldId, int fieldId, Object object) {
    return false;
  }

}
