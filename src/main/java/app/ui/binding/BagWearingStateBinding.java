/*
 * Renders a bag item's wearing value and new-resource flag into one TextView through
 * StatusViews.updateStatusView. setBagItem observes the item as local field 0 and marks bit 1. The
 * item's field changes 19 and 37 mark bits 4 and 8, and invalidateAll marks bit 16. Each
 * executeBindings pass takes and clears these bits, and it updates the view if any of them falls
 * in mask 29. The constructor tags the root and calls invalidateAll, so the first pass always
 * runs.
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

public final class BagWearingStateBinding extends BagItemBaseBinding {

    /**
     * Starts with all bits set; the constructor's invalidateAll then sets it to exactly 16.
     */
    public long dirtyFlags = -1L;

    public final TextView wearingText;

    public BagWearingStateBinding(final View root, final DataBindingComponent c) {
        super(root, 1, c);
        Object[] objs = ViewDataBinding.
                mapBindings(c, root, 1, null, null);
        // mapBindings was asked for one view, so index 0 is the only entry and holds the wearing
        // text view.
        wearingText = (TextView) objs[0];
        wearingText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean newRes = false;
        int wearing = 0;
        // The snapshot is taken and cleared atomically, so marks added by field callbacks during
        // binding are not wiped out.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BagPropertyItem bagItem2 = this.bagItem;
        // Mask 29 combines bits 1, 4, 8 and 16. Example: a field-19 change sets 4, and 4 & 29 = 4,
        // so the view is refreshed.
        long dyn = dirtyFlags & 29;
        // A null item keeps wearing at 0 and newRes at false, and the update still runs with these
        // values.
        if (dyn != 0 && bagItem2 != null) {
            wearing = bagItem2.getWearing();
            newRes = bagItem2.getNewRes();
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
    public final boolean onFieldChange(int localFieldId, Object object,
                            int fieldId) {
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
        // Moving the observer at local field 0 to the new item means later field changes come only
        // from that item.
        updateRegistration(0, bagItem);
        this.bagItem = bagItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }
}
