package jalsazo.camvideo.live.lib_commons.model.gift

import com.google.gson.annotations.SerializedName
import jalsazo.camvideo.live.lib_commons.model.UserInfo

/**
 * One row of the lucky-gift ranking (POST lucky_gift/rank): the ranked user, the place and the
 * coins won.
 */
data class LuckyRankItem(
    @SerializedName("uid")
    val uid: String? = null,
    @SerializedName("rank")
    val rank: Int = 0,
    @SerializedName("coin")
    val coin: Int = 0,
    @SerializedName("user_info")
    val userInfo: UserInfo? = null
)
