/*
 * Holds a nullable channel id, read by Gson from "channel_id".
 */
package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName

data class RoomInfo(
    @SerializedName("channel_id")
    var channelId: String?,
)
