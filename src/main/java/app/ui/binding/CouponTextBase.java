/*
 * Abstract binding base that holds a label TextView, the selection model and the coupon, and
 * declares setters for both values that a concrete binding implements.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import app.coupon.CouponItemModel;
import jalsazo.camvideo.live.repository.repo.coupon.CouponInfo;

public abstract class CouponTextBase extends ViewDataBinding {

    public final TextView label;

    public CouponItemModel selection;

    public CouponInfo coupon;

    public CouponTextBase(Object _bindingComponent, View _root,
                          TextView label) {
        // Passes zero observed local fields, so neither value is watched for changes.
        super(_bindingComponent, _root, 0);
        this.label = label;
    }

    public abstract void setSelection(CouponItemModel selection);

    public abstract void setCoupon(CouponInfo coupon);

}
