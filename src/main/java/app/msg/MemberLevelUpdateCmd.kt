package app.msg

import com.google.gson.annotations.SerializedName
import jalsazo.camvideo.live.msg.nimsdk.customcmd.NotificationCmd

/** A fans-club member level change in the live room [liveId]: the new level and its icon. */
data class MemberLevelUpdateCmd(
    @SerializedName("member_level")
    var memberLevel: Int = -1,
    @SerializedName("member_icon")
    var memberIcon: String? = null,
    @SerializedName("live_id")
    var liveId: String? = null
) : NotificationCmd()
