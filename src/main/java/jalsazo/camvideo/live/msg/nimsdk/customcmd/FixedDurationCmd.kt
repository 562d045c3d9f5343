/*
 * Notification command with target user, agent, channel and a duration, which Gson reads from the
 * key "duration_second".
 */
package jalsazo.camvideo.live.msg.nimsdk.customcmd

import com.google.gson.annotations.SerializedName

data class FixedDurationCmd(
    @SerializedName("target_uid")
    val targetUid: String?,
    @SerializedName("agent_id")
    val agentId: String?,
    @SerializedName("duration_second")
    val duration: Int?,
    @SerializedName("channel_id")
    val channelId: String?
) : NotificationCmd() {
}
