/*
 * Shows a bag item's selected state on a single ImageView. The constructor maps the one bound
 * view, tags the root and forces a first pass. setBagItem marks bit 1, a field-28 change on the
 * item marks bit 4 and invalidateAll marks bit 8. executeBindings passes isSelect to the adapter
 * whenever any of these bits is set (mask 13).
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.coupon.BagPropertyItemModel;
import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.bag.BagPropertyItem;

public final class BagSelectBinding extends BagPreviewBinding {
    /**
     * Every bit is set at construction, so the binding reports pending work until the
     * constructor's invalidateAll replaces the value with 8.
     */
    public long dirtyFlags = -1L;

    public BagSelectBinding(final View root, final DataBindingComponent c) {
        // Because 1 is passed as the view count, mapBindings returns a single entry, and that
        // entry is the icon view.
        super(c, root, (ImageView) ViewDataBinding.mapBindings(c, root, 1, null, null)[0]);
        iconView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BagPropertyItem bagItem2 = this.bagItem;
        // 13 is 1 | 4 | 8. Example: a field-28 change sets 4, and 4 & 13 = 4, so the selection is
        // read again.
        long dyn = dirtyFlags & 13;
        boolean select = false;
        // With no item, select stays false, and false is what the adapter receives.
        if (dyn != 0 && bagItem2 != null) {
            select = bagItem2.isSelect();
        }
        if (dyn != 0) {
            ImageBindingAdapter.setSelected(iconView, select);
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
            this.dirtyFlags = 8;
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
        // Field 0 means the whole item changed; returning true tells the library to request a
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                retValue = true;
                return true;
            }
        } else if (fieldId != 28) {
            return false;
        } else {
            synchronized (this) {
                dirtyFlags |= 0x4L;
                retValue = true;
                return retValue;
            }
        }
    }

    @Override
    public final void setBagItem(BagPropertyItem bagItem) {
        updateRegistration(0, bagItem);
        this.bagItem = bagItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }
}
