package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.coupon.CouponItemModel;
import jalsazo.camvideo.live.repository.repo.coupon.CouponInfo;

/**
 * Base of the coupon title binding: the label and its two variables, the coupon and the selection
 * model. It observes no local fields.
 */
public abstract class CouponTitleBinding extends ViewDataBinding {
    public final TextView label;

    public CouponInfo coupon;
    public CouponItemModel selection;

    public CouponTitleBinding(Object bindingComponent, View root, TextView label) {
        super(bindingComponent, root, 0);
        this.label = label;
    }

    public abstract void setCoupon(CouponInfo coupon);

    public abstract void setSelection(CouponItemModel selection);
}
