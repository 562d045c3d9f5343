/*
 * Binds a bag item's selected state onto an icon view, and redraws only when a dirty bit records a
 * change. Setters and field callbacks set bits in mDirtyFlags under the instance lock, and
 * requestRebind schedules a pass. executeBindings then takes and clears the bits before it touches
 * the view. Bit 0x1 marks the item as changed as a whole, 0x4 marks a change to one watched field,
 * and 0x8 marks a full invalidation.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.coupon.BagPropertyItemModel;
import app.ui.binding.ImageBindingAdapter;
import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.bag.BagPropertyItem;

public final class BagItemImageBinding extends BagThumbBinding {
  
  /**
   * Starts with all bits set, but the constructor's invalidateAll call replaces it with 0x8.
   */
  public long mDirtyFlags = -1L;
  
  public BagItemImageBinding(View bindingComponent, DataBindingComponent bindings) {
    // mapBindings returns the one tagged view, an ImageView, at index 0.
    super(bindings, bindingComponent, (ImageView) ViewDataBinding.mapBindings(bindings, bindingComponent, 1, null, null)[0]);
    iconView.setTag(null);
    bindingComponent.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void setBagItem(BagPropertyItem p1) {
    // Observes the item in slot 0, so its property changes arrive in jc with localFieldId == 0.
    updateRegistration(0, bagItem);
    super.bagItem = bagItem;
    synchronized (this) {
      mDirtyFlags |= 0x1l;
    }
    notifyPropertyChanged(10);
    requestRebind();
  }
  
  @Override
  public final void setItemModel(BagPropertyItemModel itemModel) {
  }
  
  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    BagPropertyItem bagItem = this.bagItem;
    // Mask 0xd covers 0x1, 0x4 and 0x8, so any of the three causes a redraw; after invalidateAll,
    // 0x8 & 0xd = 0x8, so the icon is refreshed.
    long changedFlags = dirtyFlags & 0xdL;
    // With no item, the icon is marked as not selected.
    boolean selected = changedFlags != 0L && bagItem != null ? bagItem.isSelect() : false;
    if (changedFlags != 0L) {
      ImageBindingAdapter.setSelected(iconView, selected);
    }
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x8l;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId != 0) {
      return false;
    }
    BagPropertyItem item = (BagPropertyItem) object;
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1l;
      }
    } else {
      // Besides the whole-object id 0, only field id 28 is watched; any other id returns false and
      // schedules nothing.
      if (fieldId != 28) {
        return false;
      }
      synchronized (this) {
        mDirtyFlags |= 0x4l;
      }
    }
    return true;
  }
  
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean res = true;
    if (10 == variableId) {
        setBagItem((BagPropertyItem) variable);
    }
    else if (1 == variableId) {
        // the model is only type-checked, it is not bound here
        BagPropertyItemModel model = (BagPropertyItemModel) variable;
    }
    else {
        res = false;
    }
    return res;
  }
}
