package app.call.ui2

import app.cardvideo.FakeVideoCardInfoRsp

/**
 * Keeps the latest free-card (call coupon) detail that the call pages refreshed, so that it is
 * read without another request.
 */
object CallRefreshDataHelper {

    /** The card detail of the last refresh; null before the first one. */
    @JvmStatic
    @Volatile
    var couponDetail: FakeVideoCardInfoRsp? = null
        private set

    /** Replaces the kept card detail with the freshly read one. */
    @JvmStatic
    fun updateCouponDetail(data: FakeVideoCardInfoRsp) {
        couponDetail = data
    }
}
