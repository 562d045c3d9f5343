/*
 * Floating banner settings: gift icon url, collect url, and target and type codes.
 */
package app.live.model2

data class FloatBannerInfo(
    @JvmField val giftIconUrl: String = "",
    @JvmField val collectUrl: String? = null,
    @JvmField val target: Int = 0,
    @JvmField val type: Int = 0
)
