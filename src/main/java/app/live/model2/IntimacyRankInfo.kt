/*
 * Intimacy ranking parsed by Gson: a FansMember list, a separate my_info entry that is null when
 * absent, rule text, a room member count, and an icon with its description.
 */
package app.live.model2

import com.google.gson.annotations.SerializedName

data class IntimacyRankInfo(
    @SerializedName("list")
    val memberList: List<FansMember> = ArrayList(),
    @SerializedName("my_info")
    val myInfo: FansMember? = null,
    @SerializedName("rule")
    val rule: String? = "",
    @SerializedName("room_member_cnt")
    val roomMemberNum: Int = 0,
    @SerializedName("icon")
    val icon: String? = "",
    @SerializedName("icon_desc")
    val iconDesc: String? = "",
)
