/*
 * Abstract binding for a coupon row with one TextView; it holds the selection model and declares
 * setters for the coupon and the view model.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import app.coupon.CouponItemModel;
import jalsazo.camvideo.live.repository.repo.coupon.CouponInfo;

public abstract class CouponItemBinding extends ViewDataBinding {
  public final TextView textView;
  public CouponItemModel selection;

  public abstract void setCouponInfo(CouponInfo m);

  public CouponItemBinding(Object aX, View r, TextView t) {
    super(aX, r, 0);
    this.textView = t;
  }

  public abstract void setViewModel(CouponItemModel selection);
}
