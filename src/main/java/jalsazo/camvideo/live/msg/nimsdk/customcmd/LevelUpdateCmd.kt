package jalsazo.camvideo.live.msg.nimsdk.customcmd

import com.google.gson.annotations.SerializedName

/**
 * A level update notice (user or anchor level), parsed from the notification JSON;
 * [after_level] is the level reached.
 */
data class LevelUpdateCmd(
    @SerializedName("after_level")
    var after_level: Int = 0
) : NotificationCmd()
