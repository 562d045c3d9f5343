/*
 * Notification command with uid, channel id, anchor uid (key "anchor") and two ints, mark and sec.
 */
package jalsazo.camvideo.live.msg.nimsdk.customcmd

import com.google.gson.annotations.SerializedName

data class LastMinuteGuidePayCmd(
    val uid: String,
    @SerializedName("channel_id")
    val channelId: String,
    @SerializedName("anchor")
    val anchorUid: String,
    val mark: Int,
    val sec: Int
) : NotificationCmd() {
}
