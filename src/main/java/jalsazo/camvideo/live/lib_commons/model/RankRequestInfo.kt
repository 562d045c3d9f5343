package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName

/**
 * One board asked for in a gift-rank request (the "paras" JSON list of crank_api/get_rank): the
 * board's name (for example top_fans), the user whose board it is, the asking user, the board
 * type and the page.
 */
data class RankRequestInfo(
    @SerializedName("rank_name") val rankName: String? = null,
    @SerializedName("to_uid") val toUid: String? = null,
    @SerializedName("uid") val uid: String? = null,
    @SerializedName("rank_type") val rankType: Int = 0,
    @SerializedName("page_info") val pageInfo: PageInfo = PageInfo()
)
