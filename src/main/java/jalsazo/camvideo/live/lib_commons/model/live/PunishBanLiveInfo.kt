package jalsazo.camvideo.live.lib_commons.model.live

import com.google.gson.annotations.SerializedName

/**
 * Answer of POST live/is_punish_ban_live: whether the user is banned from going live as a
 * punishment.
 */
data class PunishBanLiveInfo(
    @SerializedName("is_ban")
    val isBan: Boolean = false
)
