/*
 * Two monthly card flags read by Gson; with every parameter defaulted, absent keys stay false.
 */
package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName

data class MonthlyCardConfig(
    @SerializedName("show_recommend_popup")
    val showRecommendPopup: Boolean = false,
    @SerializedName("show_recharge_entry")
    val showRechargeEntry: Boolean = false
)
