/*
 * Enables or disables one TextView according to the selection model's selectable flag.
 * setViewModel marks bit 2 and invalidateAll marks bit 4. executeBindings applies the flag when
 * either bit is set (mask 6). Nothing is observed, so onFieldChange always returns false, and a
 * change to the model's flag shows only after the model is set again or the binding is
 * invalidated.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.coupon.CouponItemModel;
import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.repository.repo.coupon.CouponInfo;

public final class CouponSelectBinding extends CouponItemBinding {
    /**
     * A value of -1 keeps every bit pending until the constructor's invalidateAll sets it to 4.
     */
    public long dirtyFlags = -1L;

    public CouponSelectBinding(final View root, final DataBindingComponent c) {
        super(c, root, (TextView) ViewDataBinding.mapBindings(c, root, 1, null, null)[0]);
        textView.setTag(null);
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
        CouponItemModel couponSelection = this.selection;
        // Example: after setViewModel only bit 2 is set, and 2 & 6 = 2, so the enabled state is
        // applied again.
        long dyn = dirtyFlags & 6;
        boolean selectable = false;
        // A null model leaves selectable false, so the view is disabled.
        if (dyn != 0 && couponSelection != null) {
            selectable = couponSelection.selectable;
        }
        if (dyn != 0) {
            textView.setEnabled(selectable);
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
            CouponInfo coupon = (CouponInfo) object;
        } else if (1 == variableId) {
            // Variable id 1 goes to setViewModel; returning true tells the caller that the id was
            // recognised.
            setViewModel((CouponItemModel) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setCouponInfo(CouponInfo coupon) {
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setViewModel(CouponItemModel selection) {
        this.selection = selection;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
}
