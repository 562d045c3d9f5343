/*
 * Loads a bag item's resource icon URL into the inherited ImageView. Setting the item registers it
 * as observed field 0 and marks bit 1, and invalidateAll marks bit 4. executeBindings reloads the
 * image when either bit is present (mask 5). It takes the URL from the item's resource entry, or
 * null when the item or that entry is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import app.coupon.BagPropertyItemModel;
import jalsazo.camvideo.live.lib_commons.model.bag.BagPropertyItem;
import jalsazo.camvideo.live.lib_commons.model.bag.BagResItem;

public final class BagIconImageBinding extends BagImageBinding {
    /**
     * Bit set of pending changes: 1 for a new item or a whole-item change, and 4 for a full
     * refresh. It starts at 0, so nothing is pending until a setter or invalidateAll runs.
     */
    public long dirtyFlags;

    public BagIconImageBinding(Object c, View root, ImageView iconView) {
        super(c, root, iconView);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String iconUrl = null;
        BagResItem pItem = null;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass stays marked for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BagPropertyItem bagItem2 = this.bagItem;
        // Example: after invalidateAll only bit 4 is set, and 4 & 5 = 4, so the image is reloaded.
        long dyn = dirtyFlags & 5;
        if (dyn != 0) {
            if (bagItem2 != null) {
                pItem = bagItem2.getResItem();
            }
            if (pItem != null) {
                iconUrl = pItem.getIcon();
            }
        }
        if (dyn != 0) {
            ImageBindingAdapter.loadImage(iconView, iconUrl, null);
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
            this.dirtyFlags = 4;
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
        // Only field id 0 marks the item bit and returns true, which makes the library request a
        // rebind; any other field of the item returns false and changes nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                retValue = true;
                return true;
            }
        }
        return false;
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
