/*
 * Marks iconView as selected when the bound gift is a free lucky gift. setGift registers the gift
 * in observable slot 0 and sets bit 0x1, a whole-object change on the gift sets the same bit, and
 * invalidateAll sets 0x4. When either bit is pending, executeBindings reads isFreeLuckyGift again
 * and passes the result to ImageBindingAdapter.setSelected.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import app.gift4.GiftItemAdapter;
import jalsazo.camvideo.live.lib_commons.model.GiftInfo;
import app.ui.binding.ImageBindingAdapter;

public final class FreeLuckyGiftBinding extends GiftImageBinding2  {

    /**
     * Bit 0x1 tracks the gift and bit 0x4 a full invalidation; access is synchronized on this.
     */
    public long mDirtyFlags;

    public FreeLuckyGiftBinding(final Object bindingComponent, final View root, final ImageView imageView) {
        super(bindingComponent, root, imageView);
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final GiftInfo gift = this.gift;
        // With the flags at 0x1 after setGift, 0x1 & 0x5 is non-zero, so the gift is queried; a
        // null gift passes false.
        final boolean freeLuckyGift = (mDirtyFlags & 0x5L) != 0x0L && gift != null ? gift.isFreeLuckyGift() : false;
        if ((mDirtyFlags & 0x5L) != 0x0L) {
            ImageBindingAdapter.setSelected(this.iconView, freeLuckyGift);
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
            case 10: {
                this.setGift((GiftInfo) o);
                break;
            }
            case 1: {
                // Id 1 is cast to the adapter type and reported as handled without being stored; a
                // value of another type throws ClassCastException.
                final GiftItemAdapter giftItemAdapter = (GiftItemAdapter) o;
                break;
            }
        }
        return b;
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // Only slot 0 with field id 0 counts, so property-level changes on the gift do not trigger
        // a rebind here.
        if (n != 0) {
            return false;
        }
        final GiftInfo giftInfo = (GiftInfo) o;
        if (n2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }

    @Override
    public final void setListener(final GiftItemAdapter listener) {
    }

    @Override
    public final void setGift(final GiftInfo gift) {
        // Moves the change listener to the new gift before storing it, so the previous gift stops
        // affecting this binding.
        this.updateRegistration(0, gift);
        this.gift = gift;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(10);
        this.requestRebind();
    }
}
