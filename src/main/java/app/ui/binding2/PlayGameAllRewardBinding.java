/*
 * Binds a layout whose single mapped view is a RecyclerView, stored as listView; executeBindings
 * updates no view and only clears the pending flags.
 */
package app.ui.binding2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.live.data.PlayGameAllRewardInfo;

public final class PlayGameAllRewardBinding extends BaseListBinding2 {

  public long dirtyFlags = -1L;

  public PlayGameAllRewardBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    super(bindingComponent, root, (RecyclerView) mapBindings(bindingComponent, root, 1, null, null)[0]);
    listView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void onRefresh() {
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
      // This class marks a full invalidation with bit 0x2; executeBindings clears every bit, so
      // the value only matters to hasPendingBindings.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only id 21 is accepted; the cast throws ClassCastException for a value of another type
    // instead of returning false.
    if (21 == variableId) {
      PlayGameAllRewardInfo info = (PlayGameAllRewardInfo) variable;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
