package app.live.model2

import com.google.gson.annotations.SerializedName

/**
 * One banner payload with a single sender and any number of target users; getGifts splits it into
 * one entry per target.
 */
data class FloatBannerInfo2 (
        @SerializedName("send_user")
        val sendUser: FloatBannerUserData? = null,

        @SerializedName("target_users")
        val targetUsers: List<FloatBannerUserData>? = null,

        @SerializedName("background_url")
        val backgroundUrl: String? = null,

        @SerializedName("background_ani_url")
        val backgroundAnimUrl: String? = null,

        @SerializedName("live_info")
        val liveInfo: FloatBannerLiveInfo? = null,

        @SerializedName("gift_info")
        val giftInfo: FloatBannerGiftInfo? = null,

        @SerializedName("gift_cnt")
        val giftCount: Int = 0
) {
	/**
	 * Each result copies the shared sender, animated background, live info, gift and count; two
	 * targets give two entries that differ only in target. Null targets give an empty list.
	 */
	fun getGifts(): List<FloatBannerData> {
		return targetUsers?.map {
			FloatBannerData(sendUser, it, backgroundAnimUrl = backgroundAnimUrl, giftBanner = liveInfo, giftInfo = giftInfo, giftCount = giftCount)
		} ?: emptyList()
	}
}
