/*
 * Holds floating banner data such as sender, target, gift and count; JvmField makes each property
 * a public Java field with no getter.
 */
package app.live.model2

data class FloatBannerData(
    @JvmField val sendUser: FloatBannerUserData? = null,
    @JvmField val targetUser: FloatBannerUserData? = null,
    @JvmField val backgroundAnimUrl: String? = null,
    @JvmField val liveInfo: String? = null,
    @JvmField val giftBanner: FloatBannerLiveInfo? = null,
    @JvmField val giftInfo: FloatBannerGiftInfo? = null,
    @JvmField val giftCount: Int = 0
)
