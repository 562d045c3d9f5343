package app.moment.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.livedata.SafeLiveData;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.data.model.moment.MomentData;
import jalsazo.camvideo.live.square.view.SquareItemView;

/**
 * Binding of the square item's corner include (its root is the corner image): the image shows
 * while the author of the item's live MomentData is live, and is gone otherwise. It watches both
 * the LiveData and the data inside it.
 */
public final class ExtractIncludeItemSquareView1568520655Binding extends BaseSquareAvatarBinding {
  /**
   * Bits: 1 LiveData, 2 MomentData, 4 item, 8 full rebind.
   */
  public long dirtyFlags;

  public ExtractIncludeItemSquareView1568520655Binding(Object bindingComponent, View root, ImageView avatarView) {
    super(bindingComponent, root, avatarView);
  }

  public ExtractIncludeItemSquareView1568520655Binding(View view, DataBindingComponent bindingComponent) {
    this(bindingComponent, view, (ImageView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
    this.dirtyFlags = -1L;
    this.avatarView.setTag(null);
    view.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long flags;
    synchronized (this) {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    SquareItemView squareItemView = this.item;
    boolean live = false;
    if ((flags & 0xFL) != 0L) {
      SafeLiveData<MomentData> itemLive = squareItemView != null ? squareItemView.getItemLive() : null;
      // Slot 0 follows the item's LiveData, slot 1 the MomentData it holds.
      updateLiveDataRegistration(0, itemLive);
      MomentData momentData = itemLive != null ? itemLive.getValue() : null;
      updateRegistration(1, momentData);
      if (momentData != null) {
        live = momentData.isLive();
      }
      this.avatarView.setVisibility(live ? View.VISIBLE : View.GONE);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    switch (localFieldId) {
      case 0:
        synchronized (this) {
          this.dirtyFlags |= 0x1L;
        }
        return true;
      case 1:
        synchronized (this) {
          this.dirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }

  @Override
  public final void setItem(SquareItemView item) {
    this.item = item;
    synchronized (this) {
      this.dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(20);
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    if (20 == variableId) {
      setItem((SquareItemView) variable);
      return true;
    }
    return false;
  }
}
