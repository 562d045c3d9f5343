package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName

/**
 * One entry of a rank board: the member's uid, its rank and score, and its display extras.
 */
data class RankItemInfo(
    @SerializedName("member") val member: String? = null,
    @SerializedName("rank") val rank: Int = 0,
    @SerializedName("score") val score: Long = 0,
    @SerializedName("rank_extend") val rankExtend: RankExtendInfo? = null
)
