package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName

/**
 * 礼物榜
 */
data class UserGiftRankInfo(
    @SerializedName("service") val service: String = "",
    @SerializedName("datas") val dataList: List<RankDataInfo> = ArrayList()
)
