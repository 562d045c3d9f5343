/*
 * Converts CouponDetail values into CouponInfo and separately caches a ServiceHolder lookup; the
 * two members share no state.
 */
package app.coupon2

import app.charmap.ApplicationHost
import com.jalsazo.lib.ralratia.RalraTia
import api.coupon.CouponDetail
import jalsazo.camvideo.live.repository.repo.coupon.CouponInfo
import app.platform.PlatformUtils

object CouponMapper {
@JvmStatic
fun toCouponInfo(detail: CouponDetail) : CouponInfo =
    with (detail) {
        // Arguments are passed by position, so their order must match the CouponInfo constructor;
        // create_time and expire_time are widened with toLong.
        CouponInfo(
            coupon_id,
            coupon_name,
            coupon_description,
            valid_seconds,
            country_code,
            amount,
            currency,
            currency_symbol,
            unknownFields,
            create_time.toLong(),
            expire_time.toLong(),
        )
    }

@JvmField
val couponLazy: Lazy<ServiceHolder> = lazy {
    PlatformUtils.findService(RalraTia.service(ApplicationHost::class.java).application, ServiceSource::class.java).service()
}
}
