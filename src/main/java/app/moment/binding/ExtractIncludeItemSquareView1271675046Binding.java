package app.moment.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.analytics.NumberFormatter;
import app.livedata.SafeLiveData;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.data.model.moment.MomentData;
import jalsazo.camvideo.live.square.view.SquareItemView;

/**
 * Binding of the square item's count include (its root is the count text): shows the comment count
 * of the item's live MomentData, watching both the LiveData and the data inside it.
 */
public final class ExtractIncludeItemSquareView1271675046Binding extends BaseSquareCountBinding {
  /**
   * Bits: 1 LiveData, 2 MomentData, 4 item, 8 comment count field 3, 16 full rebind.
   */
  public long dirtyFlags;

  public ExtractIncludeItemSquareView1271675046Binding(Object bindingComponent, View root, TextView countText) {
    super(bindingComponent, root, countText);
  }

  public ExtractIncludeItemSquareView1271675046Binding(View view, DataBindingComponent bindingComponent) {
    this(bindingComponent, view, (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
    this.dirtyFlags = -1L;
    this.countText.setTag(null);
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
    long count = 0L;
    if ((flags & 0x1FL) != 0L) {
      SafeLiveData<MomentData> itemLive = squareItemView != null ? squareItemView.getItemLive() : null;
      // Slot 0 follows the item's LiveData, slot 1 the MomentData it holds.
      updateLiveDataRegistration(0, itemLive);
      MomentData momentData = itemLive != null ? itemLive.getValue() : null;
      updateRegistration(1, momentData);
      if (momentData != null) {
        count = momentData.getCommentCount();
      }
      // The count is 0 while the item, its LiveData or its value is missing.
      this.countText.setText(NumberFormatter.formatCount(Long.valueOf(count)));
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
      this.dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // A new value in the LiveData.
        if (fieldId == 0) {
          synchronized (this) {
            this.dirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      case 1:
        if (fieldId == 0) {
          synchronized (this) {
            this.dirtyFlags |= 0x2L;
          }
          return true;
        }
        if (fieldId == 3) {
          synchronized (this) {
            this.dirtyFlags |= 0x8L;
          }
          return true;
        }
        return false;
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
