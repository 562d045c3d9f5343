/*
 * Binds a bag property item's resource name into nameView. setItem stores the item, registers it
 * in observable slot 0 and marks dirty bit 0x1. onFieldChange sets the same bit when the observed
 * item reports a whole-object change, and invalidateAll sets bit 0x4. The next rebind runs
 * executeBindings, which takes and clears the flags under the lock and refreshes the text only
 * when bit 0x1 or 0x4 is pending.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import app.coupon.BagPropertyItemModel;
import jalsazo.camvideo.live.lib_commons.model.bag.BagPropertyItem;
import jalsazo.camvideo.live.lib_commons.model.bag.BagResItem;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class BagItemNameBinding extends BagItemBinding2  {

    /**
     * Pending-change bits: 0x1 means the item was replaced or changed and 0x4 means a full
     * invalidation; every read and write holds the lock on this.
     */
    public long mDirtyFlags;

    public BagItemNameBinding(final Object bindingComponent, final View root, final TextView nameView) {
        super(bindingComponent, root, nameView);
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        // Copying and clearing the flags in one locked step means a change flagged while binding
        // runs stays pending for the next pass.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final BagPropertyItem item = this.item;
        String name = null;
        // Mask 0x5 covers both bits: after setItem the flags are 0x1, and 0x1 & 0x5 = 1, so the
        // name is recomputed. A null item or a null resource item leaves name null, and that null
        // is passed to the view.
        if ((mDirtyFlags & 0x5L) != 0x0L) {
            BagResItem resItem;
            if (item != null) {
                resItem = item.getResItem();
            } else {
                resItem = null;
            }
            if (resItem != null) {
                name = resItem.getName();
            }
        }
        if ((mDirtyFlags & 0x5L) != 0x0L) {
            TextViewBindingAdapter.setText(this.nameView, name);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        boolean b = true;
        switch (n) {
            default: {
                b = false;
                break;
            }
            // Id 10 is the same id that setItem announces through notifyPropertyChanged.
            case 10: {
                this.setItem((BagPropertyItem) o);
                break;
            }
            // Id 1 is cast to the model type and reported as handled, but nothing is stored; a
            // value of another type throws ClassCastException.
            case 1: {
                final BagPropertyItemModel bagPropertyItemModel = (BagPropertyItemModel) o;
                break;
            }
        }
        return b;
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // Only local slot 0 (the registered item) with field id 0 (a whole-object change) marks
        // the binding dirty; changes to single properties of the item are ignored.
        if (n != 0) {
            return false;
        }
        final BagPropertyItem bagPropertyItem = (BagPropertyItem) o;
        if (n2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }

    @Override
    public final void setListener(final BagPropertyItemModel listener) {
    }

    @Override
    public final void setItem(final BagPropertyItem item) {
        // Registering before assigning moves the change listener from any previous item to the new
        // one, or drops it when item is null.
        this.updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(10);
        this.requestRebind();
    }
}
