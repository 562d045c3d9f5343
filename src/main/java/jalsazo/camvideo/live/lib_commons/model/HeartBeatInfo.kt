/*
 * Heartbeat data: a timestamp that defaults to 0, plus the Int read from refresh_login.
 */
package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName

data class HeartBeatInfo(
    var ts: Long = 0,
    @SerializedName("refresh_login")
    val refreshLogin: Int
)
