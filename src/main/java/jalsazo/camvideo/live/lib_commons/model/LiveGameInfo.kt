package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The game a user is playing in a live room, as the user lists show it.
 */
class LiveGameInfo : Serializable {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("icon")
    var icon: String? = null

    @SerializedName("bg_url")
    var bgUrl: String? = null

    @SerializedName("theme_bg_outside_url")
    var themeBgOutsideUrl: String? = null
}
