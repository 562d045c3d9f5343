/*
 * Groups optional activity data read from JSON: a nullable free-call-card flag and three nested
 * offer objects that default to null. It implements Serializable.
 */
package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class DatingActivities(
    @SerializedName("show_free_call_card") val showFreeCallCard: Boolean?,
    @SerializedName("live_gift_bag") val liveGiftBag: LiveGiftBag? = null,
    @SerializedName("recharge_act") val rechargeAct: RechargeAct? = null,
    @SerializedName("lpfr_act") var lpfrAct : LowPayAct? = null
) : Serializable
