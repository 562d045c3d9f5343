/*
 * Gson model reading the ws_point value into a nullable wsUrl.
 */
package jalsazo.camvideo.live.lib_commons.websocket.data

import com.google.gson.annotations.SerializedName

data class WsUrl(
    @SerializedName("ws_point")
    val wsUrl: String?
)
