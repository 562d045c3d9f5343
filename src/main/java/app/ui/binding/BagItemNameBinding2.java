/*
 * Shows the name of a bag item's resource in a single TextView. setBagItem registers the item for
 * change callbacks, stores it and sets bit 0x1, and invalidateAll sets 0x4. Either bit, checked
 * through mask 0x5, makes executeBindings reload the name. The flags are read and cleared under
 * the instance lock before the view is written, so a change that arrives during a pass schedules
 * another pass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.coupon.BagPropertyItemModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.bag.BagPropertyItem;
import jalsazo.camvideo.live.lib_commons.model.bag.BagResItem;

public final class BagItemNameBinding2 extends BagItemBinding3 {
  
  /**
   * Overwritten with 0x4 by the invalidateAll call in the constructor.
   */
  public long mDirtyFlags = -1L;
  
  public BagItemNameBinding2(View bindingComponent, DataBindingComponent bindings) {
    super(bindings, bindingComponent, (TextView) ViewDataBinding.mapBindings(bindings, bindingComponent, 1, null, null)[0]);
    // Clears the tag that mapBindings used to find the view.
    textView.setTag(null);
    bindingComponent.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    
    String itemName = null;
    BagPropertyItem bagItem = this.bagItem;
    
    // A null at any step from item to resource item to name leaves itemName null, so the TextView
    // is given null rather than stale text.
    if ((dirtyFlags & 0x5l) != 0) {
      BagResItem resItem = null;
      if (bagItem != null) {
        resItem = bagItem.getResItem();
      }
      if (resItem != null) {
        itemName = resItem.getName();
      }
    }
    if ((dirtyFlags & 0x5l) != 0) {
      TextViewBindingAdapter.setText(textView, itemName);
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
      mDirtyFlags = 0x4l;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean res = false;
    if (localFieldId != 0) {
      return false;
    }
    BagPropertyItem item = (BagPropertyItem) object;
    // Only the whole-object id 0 marks the item dirty; a change reported for a specific field is
    // ignored and returns false.
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x1l;
          res = true;
      }
    }
    return res;
  }
  
  @Override
  public final void setBagItem(BagPropertyItem bagItem) {
    // Slot 0 is the single observable slot reserved by BagItemBinding3, so the item's
    // notifications reach onFieldChange with localFieldId 0.
    updateRegistration(0, bagItem);
    super.bagItem = bagItem;
    synchronized (this) {
        mDirtyFlags |= 0x1l;
    }
    notifyPropertyChanged(10);
    requestRebind();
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
  
  @Override
  public final void setItemModel(BagPropertyItemModel itemModel) {
  }
}
