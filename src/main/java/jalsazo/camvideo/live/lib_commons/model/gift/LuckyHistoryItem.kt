package jalsazo.camvideo.live.lib_commons.model.gift

import com.google.gson.annotations.SerializedName

/**
 * One row of the lucky-gift history (POST lucky_gift/history): the gift sent, how many, what it
 * cost and what it won back.
 */
data class LuckyHistoryItem(
    @SerializedName("gift_count")
    val giftCount: String? = null,
    @SerializedName("cost")
    val cost: Int = 0,
    @SerializedName("rewards")
    val rewards: Int = 0,
    @SerializedName("gift_url")
    val giftUrl: String? = null
)
