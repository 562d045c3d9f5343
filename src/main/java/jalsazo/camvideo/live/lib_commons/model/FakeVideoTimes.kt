/*
 * Holds one integer count read from fake_video_times, zero by default.
 */
package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName

data class FakeVideoTimes(
    @SerializedName("fake_video_times")
    val times: Int = 0
)
