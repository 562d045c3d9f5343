package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import jalsazo.camvideo.live.R;

/**
 * Inflating single-TextView binding with no variables; it tags its views and tracks an
 * always-cleared state.
 */
public final class RoomFansRankListSixthBinding extends TextBindingBaseD {

  /**
   * All bits set until the constructor's gO() narrows them to 0x1.
   */
  public long dirtyFlags = -1L;

  public RoomFansRankListSixthBinding(View root, androidx.databinding.cc bindingComponent) {
    // Slot 0 of the one-view mapping must be a TextView.
    super(bindingComponent, root, (TextView) dR(bindingComponent, root, 1, null, null)[0]);
    // Clears the view's tag so it is not taken for a bound view later.
    textView.setTag(null);
    root.setTag(R.id.kap, this);
    gO();
  }

  @Override
  public final void b2() {
    long dirtyFlags;
    synchronized (this) {
      // A pass only resets the flags because nothing is bound.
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
    // Every variable id is reported as set without being stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean jc(int localFieldId, int fieldId, Object object) {
    return false;
  }

}
