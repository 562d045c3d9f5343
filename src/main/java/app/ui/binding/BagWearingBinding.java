/*
 * Shows a bag item's wearing status and new-resource flag in one TextView through
 * StatusViews.updateStatusView. The constructor maps the single bound view, tags the root and
 * forces a first pass. Setting the item registers it as observed field 0 and marks bit 1. Field
 * changes 19 and 37 on that item mark bits 4 and 8, and invalidateAll marks bit 16.
 * executeBindings refreshes the view when any of these bits is set (mask 29).
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.coupon.BagPropertyItemModel;
import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.bag.BagPropertyItem;
import app.flags.StatusViews;

public final class BagWearingBinding extends BagItemBinding {
    /**
     * A value of -1 sets every bit, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 16.
     */
    public long dirtyFlags = -1L;
    public final TextView wearingText;

    public BagWearingBinding(final View root, final DataBindingComponent c) {
        super(root, 1, c);
        Object[] objs = ViewDataBinding.
                mapBindings(c, root, 1, null, null);
        // The first mapped view is the text view; its binding tag is cleared right after it is
        // taken.
        wearingText = (TextView) objs[0];
        wearingText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        boolean newRes;
        long dirtyFlags;
        int wearing = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BagPropertyItem bagItem = this.bagItem;
        // 29 is 1 | 4 | 8 | 16. Example: a field-37 change sets 8, and 8 & 29 = 8, so the status
        // view is updated.
        long dyn = dirtyFlags & 29;
        if (dyn != 0 && bagItem != null) {
            wearing = bagItem.getWearing();
            newRes = bagItem.getNewRes();
        } else {
            newRes = false;
        }
        if (dyn != 0) {
            StatusViews.updateStatusView(wearing, wearingText, newRes);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        boolean variableSet = true;
        if (10 == variableId) {
            setBagItem((BagPropertyItem) object);
        } else if (1 == variableId) {
            BagPropertyItemModel bagState = (BagPropertyItemModel) object;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setBagState(BagPropertyItemModel bagState) {
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean retValue = false;
        if (localFieldId != 0) {
            return false;
        }
        BagPropertyItem bagItem = (BagPropertyItem) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                retValue = true;
                return true;
            }
        } else if (fieldId == 19) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                retValue = true;
                return retValue;
            }
        } else if (fieldId != 37) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
                retValue = true;
                return retValue;
            }
        }
    }

    @Override
    public final void setBagItem(BagPropertyItem bagItem) {
        // Registering again at local field 0 drops the observer on the previous item, so only the
        // current item can mark bits.
        updateRegistration(0, bagItem);
        this.bagItem = bagItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }
}
