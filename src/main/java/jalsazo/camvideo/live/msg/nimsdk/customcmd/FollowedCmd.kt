/*
 * Notification command whose property names are also its JSON keys.
 */
package jalsazo.camvideo.live.msg.nimsdk.customcmd

data class FollowedCmd(
    val uid: String,
    val target_uid: String,
    val event_type: String
) : NotificationCmd() {
}
