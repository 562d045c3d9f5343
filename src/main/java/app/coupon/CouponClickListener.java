package app.coupon;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import jalsazo.camvideo.live.repository.repo.coupon.CouponInfo;

/**
 * Click on a coupon row: hands the row's coupon to the model's item click listener, when one is
 * set.
 */
public final class CouponClickListener implements Function1<View, Unit> {
    public final CouponItemModel model;
    public final CouponInfo coupon;

    public CouponClickListener(CouponItemModel model, CouponInfo coupon) {
        this.model = model;
        this.coupon = coupon;
    }

    @Override
    public Unit invoke(View view) {
        Function1<? super CouponInfo, Unit> listener = this.model.itemClickListener;
        if (listener != null) {
            listener.invoke(this.coupon);
        }
        return Unit.INSTANCE;
    }
}
