package app.live.model2

import com.google.gson.annotations.SerializedName

/**
 * A party room's (club's) profile as the room info replies carry it: the owner, the cover, the
 * title and announcement, the live room id and the theme's name.
 */
data class RoomProfileInfo(
    @SerializedName("user_id")
    val userId: String? = null,
    @SerializedName("cover")
    val cover: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("announcement")
    val announcement: String? = null,
    @SerializedName("live_room_id")
    val liveRoomId: String? = null,
    @SerializedName("theme_name")
    val themeName: String? = null,
    @SerializedName("member_fee")
    val memberFee: Int = 0,
)
