/*
 * Binds a layout whose one mapped TextView is stored as textView; with nothing bound,
 * executeBindings only clears the dirty bit that invalidateAll raises.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import jalsazo.camvideo.live.R;

public final class RoomFansRankListSixthBinding extends TextBindingBaseD {

  /**
   * Set once super returns, then replaced by 0x1 when the constructor calls invalidateAll.
   */
  public long dirtyFlags = -1L;

  public RoomFansRankListSixthBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    super(bindingComponent, root, (TextView) mapBindings(bindingComponent, root, 1, null, null)[0]);
    // Clears the tag on the mapped view after mapBindings has located it.
    textView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = 0;
      this.dirtyFlags = dirtyFlags;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
