/*
 * Gson-mapped live theme with text and background colors, icon and background image URLs, a name
 * and an id.
 */
package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName

data class LiveThemeInfo(
    @SerializedName("color")
    val color: String = "864FF#9".substring(5, 7) + "864FF#9".substring(0, 5),
    @SerializedName("bg_color")
    val bgColor: String = "864FF#9".substring(5, 7) + "864FF#9".substring(0, 5),
    @SerializedName("icon_url")
    val iconUrl: String = "",
    @SerializedName("background_url")
    val backgroundUrl: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("id")
    val id: String = "",
)
