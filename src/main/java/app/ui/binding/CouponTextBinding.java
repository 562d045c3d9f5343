/*
 * Formats a coupon's validity period into a label, and colours and selects that label according to
 * whether the selection model is selectable. setCoupon sets bit 0x1, setSelection sets 0x2 and
 * invalidateAll sets 0x4, and each also schedules a rebind. executeBindings rebuilds the text when
 * any of the three bits is set (mask 0x7). It updates the colour and the selected state only for
 * 0x2 or 0x4 (mask 0x6), so a new coupon on its own leaves the colour as it was. No observable is
 * registered here, so a change inside the coupon or the model takes effect only when the setters
 * are called again.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.coupon.CouponItemModel;
import app.config13.ResourceUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;
import util.AppUtils;
import app.ui4.TimeFormatter;
import app.ui4.TimeUnit2;
import app.ui.binding.ImageBindingAdapter;
import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.repository.repo.coupon.CouponInfo;

public final class CouponTextBinding extends CouponTitleBinding {
  /**
   * Replaced by 0x4 when the constructor calls invalidateAll.
   */
  public long mDirtyFlags = -1L;
  
  public CouponTextBinding(View bindingComponent, DataBindingComponent bindings) {
    super(bindings, bindingComponent, (TextView) ViewDataBinding.mapBindings(bindings, bindingComponent, 1, null, null)[0]);
    label.setTag(null);
    bindingComponent.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    CouponInfo coupon = this.coupon;
    CouponItemModel selection = this.selection;
    int selectable = 0;
    int dynamicStringSelection = 0;
    int androidColorForBgResAndroidColorIdStringSel = 0;
    String ResourceUtilsGetFormattedStringRStringS3a = null;
    
    if ((dirtyFlags & 0x7l) != 0) {
      int couponValidSeconds = 0;
      // With no coupon, the period is taken as 0 seconds.
      if (coupon != null) {
        couponValidSeconds = coupon.getValidSeconds();
      }
      // Without a selection model no text is built, and the label is given null.
      if (selection != null) {
        // shows the validity in the largest unit that is non-zero, at least one minute
        TimeFormatter base = new TimeFormatter<>(couponValidSeconds, TimeUnit2.Second);
        TimeFormatter d = AppUtils.convertTo(base, TimeUnit2.Day);
        TimeFormatter h = AppUtils.convertTo(base, TimeUnit2.Hour);
        TimeFormatter s = AppUtils.convertTo(base, TimeUnit2.Minute);
        if (s.remainingMillis <= 0L) s.remainingMillis = 1L;
        ResourceUtilsGetFormattedStringRStringS3a = ResourceUtils.getFormattedString(R.string.s3a,
            d.remainingMillis > 0L ? d.formatRemaining() : h.remainingMillis > 0L ? h.formatRemaining() : s.formatRemaining());
      }
    }
    if ((dirtyFlags & 0x6l) != 0) {
      if (selection != null) {
        selectable = selection.selectable ? 1 : 0;
      }
      if ((dirtyFlags & 0x6l) != 0) {
        if (selectable != 0) {
          dirtyFlags |= 0x10l;
        }
        else {
          dirtyFlags |= 0x8l;
        }
      }
      // A selectable model picks colour cv4, and a missing or non-selectable model picks csa; the
      // id is resolved against the label's context.
      int bgResAndroidColorIdCvASelectedCsACoup = selectable != 0 ? R.color.cv4
          : R.color.csa;
      androidColorForBgResAndroidColorIdStringSel = ViewDataBinding.getColorFromResource(label, bgResAndroidColorIdCvASelectedCsACoup);
      // The label's selected state follows selectable, so a null model leaves the label
      // unselected.
      dynamicStringSelection = selectable;
    }
    if ((dirtyFlags & 0x7l) != 0) {
      TextViewBindingAdapter.setText(
          label, ResourceUtilsGetFormattedStringRStringS3a);
    }
    if ((dirtyFlags & 0x6l) != 0) {
      label.setTextColor(androidColorForBgResAndroidColorIdStringSel);
      ImageBindingAdapter.setSelected(
          label, dynamicStringSelection != 0);
    }
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4l;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int fieldOwner, Object value, int fieldId) {
    return false;
  }
  
  @Override
  public final void setSelection(CouponItemModel selection) {
    super.selection = selection;
    synchronized (this) {
      mDirtyFlags |= 0x2l;
    }
    notifyPropertyChanged(1);
    requestRebind();
  }
  
  @Override
  public final void setCoupon(CouponInfo coupon) {
    super.coupon = coupon;
    synchronized (this) {
      mDirtyFlags |= 0x1l;
    }
    notifyPropertyChanged(10);
    requestRebind();
  }
  
  @Override
  public final boolean setVariable(int variableId, Object value) {
    boolean res = true;
    if (10 == variableId) {
        setCoupon((CouponInfo) value);
    }
    else if (1 == variableId) {
        setSelection((CouponItemModel) value);
    }
    else {
        res = false;
    }
    return res;
  }
}
