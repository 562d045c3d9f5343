package jalsazo.camvideo.live.lib_commons.model

import android.graphics.drawable.Drawable
import com.google.gson.annotations.SerializedName

/**
 * One level of the cash or specie level lists: its number and icon. iconRes holds the icon once
 * it is loaded; it is not part of the JSON.
 */
data class LevelConfig(
    @SerializedName("level")
    val level: Int = 0,
    @SerializedName("icon_url")
    val iconUrl: String? = null
) {
    @Transient
    var iconRes: Drawable? = null
}
