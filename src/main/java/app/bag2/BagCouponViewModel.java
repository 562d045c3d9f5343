/*
 * Holds the bag coupon screen's state: an insertion-ordered set of selected coupon ids and three
 * coupon lists, each null until BagCouponLoadJob posts a successful result.
 */
package app.bag2;

import androidx.lifecycle.ViewModel;

import java.util.LinkedHashSet;
import java.util.List;

import app.livedata.SafeLiveData;
import jalsazo.camvideo.live.repository.repo.coupon.CouponInfo;

public final class BagCouponViewModel extends ViewModel {
   public final LinkedHashSet selectedCouponIds = new LinkedHashSet<>();
   public final SafeLiveData<List<CouponInfo>> userCoupons = new SafeLiveData<>(null);
   public final SafeLiveData<List<CouponInfo>> availableCoupons = new SafeLiveData<>(null);
   public final SafeLiveData<List<CouponInfo>> unavailableCoupons = new SafeLiveData<>(null);
}
