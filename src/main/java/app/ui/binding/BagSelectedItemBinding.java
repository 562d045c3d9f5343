/*
 * Shows a bag property item's selected state on dividerView. setBagItem registers the item in
 * observable slot 0 and sets bit 0x1. onFieldChange sets 0x1 for a whole-object change and 0x4 for
 * property id 28, and invalidateAll sets 0x8. When any of those bits is pending, executeBindings
 * reads isSelect and passes it to ImageBindingAdapter.setSelected.
 */
package app.ui.binding;

import android.view.View;

import app.coupon.BagPropertyItemModel;
import jalsazo.camvideo.live.lib_commons.model.bag.BagPropertyItem;
import app.ui.binding.ImageBindingAdapter;

public final class BagSelectedItemBinding extends BagDividerBinding  {

    /**
     * Bits 0x1, 0x4 and 0x8 are in use; every access happens inside synchronized (this).
     */
    public long mDirtyFlags;

    public BagSelectedItemBinding(final Object bindingComponent, final View root, final View dividerView) {
        super(bindingComponent, root, dividerView);
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final BagPropertyItem bagItem = this.bagItem;
        // Mask 0xd is 0x1 | 0x4 | 0x8. For example, a property-28 change leaves the flags at 0x4,
        // and 0x4 & 0xd = 0x4, so the selection is read again. A null item yields false.
        final boolean select = (mDirtyFlags & 0xdL) != 0x0L && bagItem != null ? bagItem.isSelect() : false;
        if ((mDirtyFlags & 0xdL) != 0x0L) {
            ImageBindingAdapter.setSelected(this.dividerView, select);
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
            this.mDirtyFlags = 8L;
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
            case 10: {
                this.setBagItem((BagPropertyItem) o);
                break;
            }
            case 1: {
                // Id 1 is cast to the model type and reported as handled, but no value is kept.
                final BagPropertyItemModel bagPropertyItemModel = (BagPropertyItemModel) o;
                break;
            }
        }
        return b;
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                final BagPropertyItem bagPropertyItem = (BagPropertyItem) o;
                // Field id 0 is a change to the whole item and 28 is a single property; both set a
                // bit that leads executeBindings to read isSelect again.
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                        return true;
                    }
                }
                if (n2 == 28) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                        return true;
                    }
                }
                return false;
            }
        }
    }

    @Override
    public final void setBagState(final BagPropertyItemModel bagState) {
    }

    @Override
    public final void setBagItem(final BagPropertyItem bagItem) {
        // Updating the registration first detaches the listener from the previous item, so that
        // item's later changes no longer dirty this binding.
        this.updateRegistration(0, bagItem);
        this.bagItem = bagItem;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(10);
        this.requestRebind();
    }
}
