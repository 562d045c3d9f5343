/*
 * Maps a user's id, nickname, cash level and display type from JSON, with an optional nested
 * UpgradeLiveInfo under live_info.
 */
package app.live.model2

import com.google.gson.annotations.SerializedName

data class UserInfo2 (
        @SerializedName("uid") val uid: String? = "",
        @SerializedName("nickname") val nickname: String? = "",
        @SerializedName("cash_level") val cashLevel: Int = 0,
        @SerializedName("display_type") val displayType: Int = 0,
        @SerializedName("live_info") val liveInfo: UpgradeLiveInfo? = null
)
