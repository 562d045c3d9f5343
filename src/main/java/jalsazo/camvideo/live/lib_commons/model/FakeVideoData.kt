/*
 * Holds a nullable list of video strings read from the videos key.
 */
package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName

data class FakeVideoData(
    @SerializedName("videos")
    val videoList: List<String>? = null
)
