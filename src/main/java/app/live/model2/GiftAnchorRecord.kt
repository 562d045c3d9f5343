package app.live.model2

import com.google.gson.annotations.SerializedName

/**
 * One finished gift achievement of the anchor (LiveRoomApi.getRoundsAchievements): the gift, the
 * round it was completed in, when, and the avatars of the users who sent it.
 */
data class GiftAnchorRecord(
    @SerializedName("gift_id") val giftId: String = "",
    @SerializedName("rounds_id") val roundsId: String = "",
    @SerializedName("gift_icon_url") val giftIconUrl: String? = null,
    @SerializedName("finish_time") val finishTime: String? = null,
    @SerializedName("avatar_urls") val avatarUrls: List<String> = emptyList(),
)
