/*
 * Shows a coupon's formatted amount in one TextView and colours it by the selection model's
 * selectable flag. setCoupon marks bit 1, setSelection marks bit 2 and invalidateAll marks bit 4.
 * executeBindings sets the text when bit 1 or 4 is present (mask 5) and the colour when bit 2 or 4
 * is present (mask 6), so a change to the selection alone leaves the text untouched. Neither value
 * is observed, so onFieldChange always returns false.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.coupon.CouponItemModel;
import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.repository.repo.coupon.CouponInfo;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CouponTextViewBinding extends CouponNameBinding {
    public long dirtyFlags = -1L;

    public CouponTextViewBinding(final View root, final DataBindingComponent c) {
        super(c, root, (TextView) ViewDataBinding.mapBindings(c, root, 1, null, null)[0]);
        label.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String formattedAmount = null;
        int getColorFromResource = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CouponInfo couponInfo2 = this.coupon;
        CouponItemModel couponSelection = this.selection;
        // If the coupon is null, formattedAmount stays null and null is set as the text.
        long dyn = dirtyFlags & 5;
        if (dyn != 0 && couponInfo2 != null) {
            formattedAmount = couponInfo2.getFormattedAmount();
        }
        dyn = dirtyFlags & 6;
        if (dyn != 0) {
            boolean selectable = false;
            if (couponSelection != null) {
                selectable = couponSelection.selectable;
            }
            // Bits 0x10 and 0x8 only record in the local copy which colour branch ran; neither
            // overlaps mask 5 or 6, so the later checks are unaffected.
            if (dyn != 0) {
                dirtyFlags = selectable ? dirtyFlags | 0x10 : dirtyFlags | 0x8;
            }
            // Example: selectable true picks R.color.cv4, and false or a null model picks
            // R.color.csa; the resource is resolved to a colour int against the label.
            getColorFromResource = ViewDataBinding.getColorFromResource(label, selectable ? R.color.cv4 : R.color.csa);
        }
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(label, formattedAmount);
        }
        if ((dirtyFlags & 6) != 0) {
            label.setTextColor(getColorFromResource);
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
            // A value of 4 falls in both mask 5 and mask 6, so the text and the colour are
            // refreshed together.
            this.dirtyFlags = 4;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        boolean variableSet = true;
        if (10 == variableId) {
            // Variable ids 10 and 1 go to the coupon and selection setters; any other id returns
            // false.
            setCoupon((CouponInfo) object);
        } else if (1 == variableId) {
            setSelection((CouponItemModel) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setCoupon(CouponInfo coupon) {
        this.coupon = coupon;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setSelection(CouponItemModel selection) {
        this.selection = selection;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
}
