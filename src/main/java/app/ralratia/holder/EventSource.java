package app.ralratia.holder;

import coupon.CouponDetail;

public interface EventSource {

    /**
     * Returns a suspension result, so callers must treat the Object as a coroutine return value.
     */
    Object requestEvents(CouponDetail sku, kotlin.coroutines.Continuation continuation);
}
