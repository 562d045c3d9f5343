/*
 * Row model for coupon lists that always uses layout l9v. The model binds itself next to the
 * CouponInfo, so the binding can reach the selectable flag and the two callbacks.
 */
package app.coupon;

import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import app.base3.ItemBinder;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.repository.repo.coupon.CouponInfo;
import kotlin.jvm.functions.Function0;

/** List item model for a coupon. */
public final class CouponItemModel extends ItemBinder {
    public final boolean selectable;
    /**
     * Null until the owner assigns it, since the constructor sets neither callback.
     */
    public Function0<Unit> dismissCallback;
    public Function1<? super CouponInfo, Unit> itemClickListener;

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
        // A non-null item of any other type fails this cast.
        CouponInfo item = (CouponInfo) data;
        binding.setVariable(1, this);
        binding.setVariable(10, item);
    }
}
