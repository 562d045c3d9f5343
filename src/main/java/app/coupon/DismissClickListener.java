package app.coupon;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click on a coupon row's icon: runs the model's dismiss callback, when one is set.
 */
public final class DismissClickListener implements Function1<View, Unit> {
    public final CouponItemModel model;

    public DismissClickListener(CouponItemModel model) {
        this.model = model;
    }

    @Override
    public Unit invoke(View view) {
        Function0<Unit> callback = this.model.dismissCallback;
        if (callback != null) {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
