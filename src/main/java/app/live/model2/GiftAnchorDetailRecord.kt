package app.live.model2

import com.google.gson.annotations.SerializedName

/**
 * One sender of a gift achievement's round (LiveRoomApi.getRoundsDetails): who sent it and how many.
 */
data class GiftAnchorDetailRecord(
    @SerializedName("uid") val uid: String? = null,
    @SerializedName("nickname") val nickname: String? = null,
    @SerializedName("avatar_url") val avatarUrl: String? = null,
    @SerializedName("age") val age: Int = 0,
    @SerializedName("cash_level") val cashLevel: Int = 0,
    @SerializedName("gift_icon_url") val giftIconUrl: String? = null,
    @SerializedName("gift_nums") val giftNums: Int = 0,
)
