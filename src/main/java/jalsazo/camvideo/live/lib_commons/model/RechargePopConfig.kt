/*
 * Carries recharge popup trigger counts from JSON; missing keys leave both at 0.
 */
package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName

class RechargePopConfig(
        @SerializedName("trigger_times") val triggerTimes: Int = 0,
        @SerializedName("total_limit") val totalLimit: Int = 0
)
