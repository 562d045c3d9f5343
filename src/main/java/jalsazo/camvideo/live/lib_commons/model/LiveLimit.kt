/*
 * Gson-mapped limit holding a single integer chat setting, defaulting to zero.
 */
package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName

class LiveLimit(
    @SerializedName("chat")
    val chat: Int = 0,
)
