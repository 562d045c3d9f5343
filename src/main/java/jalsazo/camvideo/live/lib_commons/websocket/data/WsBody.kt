/*
 * Gson wrapper whose "data" object holds the websocket address.
 */
package jalsazo.camvideo.live.lib_commons.websocket.data

import com.google.gson.annotations.SerializedName

data class WsBody(
    @SerializedName("data")
    val data: WsUrl
)
