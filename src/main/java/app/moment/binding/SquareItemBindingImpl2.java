/*
 * Binds a SquareItemView from three variables, a MomentData, a position and a MomentDiffCallback,
 * which are stored in fields of ImageBaseBinding8. Each setter sets its own dirty bit and requests
 * a rebind. executeBindings reads a tag and a callback from the MomentDiffCallback and calls the
 * view's bind only when data is present. The MomentData is also observed, so a whole-object change
 * to it triggers a rebind.
 */
package app.moment.binding;

import android.view.View;

import app.moment.adapter.MomentDiffCallback;
import app.ui.binding.ImageBaseBinding8;
import moment.action.MomentActions;
import jalsazo.camvideo.live.data.model.moment.MomentData;
import jalsazo.camvideo.live.square.view.SquareItemView;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class SquareItemBindingImpl2 extends ImageBaseBinding8 {
  /**
   * Bits: 1 data, 2 position, 4 status info, 8 full rebind; the mask 15 in executeBindings accepts
   * any of them.
   */
  public long mDirtyFlags;

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }

    MomentData data = (MomentData) this.dataHolder;
    Integer position = (Integer) this.boundValue;
    MomentDiffCallback statusInfo = (MomentDiffCallback) this.boundItem;
    long changed = dirtyFlags & 15L;
    String tag;
    MomentActions callback;
    // Tag and callback are read only when something is dirty and status info is set; otherwise
    // both stay null.
    if (changed != 0L && statusInfo != null) {
      tag = statusInfo.getTag();
      callback = statusInfo.getCallback();
    } else {
      tag = null;
      callback = null;
    }

    if (changed != 0L) {
      SquareItemView itemView = (SquareItemView) this.imageView;
      // Without data nothing is bound, so the view keeps what it showed before. A null position
      // becomes 0 and a null tag becomes an empty string.
      if (data != null) {
        itemView.bind(data, position != null ? position.intValue() : 0, tag == null ? "" : tag, "", callback);
      }
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags == 0L) {
        return false;
      }
    }

    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 8L;
    }

    this.requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object value) {
    boolean handled = false;
    if (10 == variableId) {
      MomentData data = (MomentData) value;
      // The new MomentData is observed in slot 0 in place of the previous one.
      this.updateRegistration(0, data);
      this.dataHolder = data;
      synchronized (this) {
        this.mDirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(10);
      this.requestRebind();
    } else if (22 == variableId) {
      this.setPosition((Integer) value);
    } else {
      // Ids: 10 data, 22 position, 1 status info; any other id returns false.
      if (1 != variableId) {
        return handled;
      }
      this.setStatusInfo((MomentDiffCallback) value);
    }

    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    if (localFieldId != 0) {
      return false;
    }

    MomentData data = (MomentData) object;
    // Only field id 0 marks the data dirty; property-specific changes are ignored.
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 1L;
        changed = true;
      }
    }

    return changed;
  }

  public final void setStatusInfo(MomentDiffCallback statusInfo) {
    this.boundItem = statusInfo;
    synchronized (this) {
      this.mDirtyFlags |= 4L;
    }

    this.notifyPropertyChanged(1);
    this.requestRebind();
  }

  public final void setPosition(Integer position) {
    this.boundValue = position;
    synchronized (this) {
      this.mDirtyFlags |= 2L;
    }

    this.notifyPropertyChanged(22);
    this.requestRebind();
  }

  public SquareItemBindingImpl2(Object _bindingComponent, View _root, int _localFieldCount, View itemView) {
    super(_bindingComponent, _root, _localFieldCount, itemView);
  }

  public SquareItemBindingImpl2(View view, DataBindingComponent bindingComponent) {
    // The only mapped slot is the root itself, which is cast to SquareItemView and handed to the
    // superclass as its view.
    this(bindingComponent, view, 1, (SquareItemView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
    this.mDirtyFlags = -1L;
    ((SquareItemView) this.imageView).setTag(null);
    view.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }
}
