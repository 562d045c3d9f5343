/*
 * Data class of content, image and link strings that default to empty, plus a show_guild flag with
 * no default.
 */
package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName

data class PopularizeModel(
    val content: String = "",
    val image: String = "",
    val link: String = "",
    @SerializedName("show_guild")
    val showGuild : Boolean
)
