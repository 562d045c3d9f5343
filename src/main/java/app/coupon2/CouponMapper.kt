package app.coupon2

import app.charmap.ApplicationHost
import com.jalsazo.lib.ralratia.RalraTia
import coupon.CouponDetail
import jalsazo.camvideo.live.repository.repo.coupon.CouponInfo
import app.platform.PlatformUtils

/**
 * Copies fields by position, so their order must match the CouponInfo constructor parameters.
 */
fun toCouponInfo(detail: CouponDetail) : CouponInfo =
    with (detail) {
        CouponInfo(
            couponId,
            couponName,
            couponDescription,
            validSeconds,
            countryCode,
            amount,
            currency,
            currencySymbol,
            unknownFields(),
            createTime,
            expireTime,
        )
    }

/**
 * Resolves the coupon adapter lazily through the application host on first access.
 */
private val appChatAdapter by lazy {
    PlatformUtils.findService(RalraTia.service(ApplicationHost::class.java).application(), InviteCouponService::class.java).couponAdapter
}
