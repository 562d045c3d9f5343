/*
 * Gson model of video chat content, holding an id, a list of content strings and a rand_min to
 * rand_max integer pair.
 */
package jalsazo.camvideo.live.lib_commons.model.chat

import com.google.gson.annotations.SerializedName

data class VideoChatContent(
        @SerializedName("unique_id") val uniqueId: String,
        @SerializedName("content") val content: List<String>,
        @SerializedName("rand_min") val randMin: Int,
        @SerializedName("rand_max") val randMax: Int
)
