package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName

/**
 * One rank board of a gift-rank response: its entries in rank order and a JSON object string of
 * board extras (countdown_sec, show_rank) that the rank screen parses itself.
 */
data class RankDataInfo(
    @SerializedName("item_list") val itemList: List<RankItemInfo> = ArrayList(),
    @SerializedName("extend_str") val extendStr: String = ""
)
