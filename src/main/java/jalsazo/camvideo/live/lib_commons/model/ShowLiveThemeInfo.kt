package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName

/**
 * 直播间主题
 */
data class ShowLiveThemeInfo(
    @SerializedName("theme_icon")
    val themeIcon: String? = "",
    @SerializedName("theme_name")
    val themeName: String? = ""
)
