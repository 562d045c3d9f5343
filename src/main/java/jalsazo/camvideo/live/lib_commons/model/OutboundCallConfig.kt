/*
 * Gson-mapped outbound call setting: an on/off switch plus a trigger interval in seconds. The
 * defaults leave it off with a zero interval.
 */
package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName

data class OutboundCallConfig(

    @SerializedName("enable_outbound_call")
    val enableOutboundCall: Boolean = false,

    @SerializedName("trigger_interval_second")
    val triggerIntervalSecond: Int = 0
)
