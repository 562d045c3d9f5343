/*
 * Gson model carrying the video call price, kept as the raw JSON string.
 */
package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName

data class CallInfo(
    @SerializedName("video_call_price")
    val videoCallPrice: String
)
