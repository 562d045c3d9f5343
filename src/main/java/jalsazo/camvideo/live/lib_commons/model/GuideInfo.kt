/*
 * Gson model holding one flag, read from the show_intimacy key and false by default.
 */
package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName

data class GuideInfo(
    @SerializedName("show_intimacy")
    val showIntimacy : Boolean = false
)
