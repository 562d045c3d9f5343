/*
 * Gson-mapped notification command whose snake_case JSON keys fill the fields, with action read
 * through two flag properties.
 */
package jalsazo.camvideo.live.msg.nimsdk.customcmd

import com.google.gson.annotations.SerializedName

/**
 * 系统来电
 */
 data class SystemCallCmd(
    @SerializedName("match_id")
     var matchId: String? = null,

    @SerializedName("user_uid")
     var uid: Int = 0,

    @SerializedName("anchor_uid")
     var anchorUid: Int = 0,

    @SerializedName("action")
     var action: String = "",

    @SerializedName("serv_time")
     var servTime: Int = 0,
) : NotificationCmd() {

    /**
     * Both flags compare exactly, so any other action, including the empty default, leaves both
     * false.
     */
    val isActive get() = action == "active"

    val isCancel get() = action == "cancel"

}
