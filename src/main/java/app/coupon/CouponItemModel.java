package app.coupon;

import androidx.databinding.ViewDataBinding;

import h0J.iN_2;

import hM9.jm;

import app.base3.ItemBinder;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.repository.repo.coupon.CouponInfo;

/** List item model for a coupon. */
public final class CouponItemModel extends ItemBinder {
    public final boolean selectable;
    public h0J.u<jm> dismissCallback;
    public iN_2<? super CouponInfo, jm> itemClickListener;

    /**
     * No lifecycle owner is passed to the base binder; selectable is fixed for the item's life.
     */
    public CouponItemModel(boolean selectable) {
        super(null);
        this.selectable = selectable;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.l9v;
    }

    @Override
    public void bind(Object data, ViewDataBinding binding) {
        // The data must be a CouponInfo; any other type throws ClassCastException.
        CouponInfo item = (CouponInfo) data;
        // Binding variable ids 1 and 10 must match the ids the layout declares.
        binding.setVariable(1, this);
        binding.setVariable(10, item);
    }
}
