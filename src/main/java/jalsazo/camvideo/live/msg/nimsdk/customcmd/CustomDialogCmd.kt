/*
 * Notification command holding one content string from the JSON key "content".
 */
package jalsazo.camvideo.live.msg.nimsdk.customcmd

import com.google.gson.annotations.SerializedName

data class CustomDialogCmd(
    @SerializedName("content")
    val content: String
) : NotificationCmd()
