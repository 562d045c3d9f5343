package jalsazo.camvideo.live.msg.nimsdk.customcmd

import com.google.gson.annotations.SerializedName

/**
 * Custom notification CallOffRefresh: the call rebate minutes after a call ended. ShareUtils parses it,
 * CustomNotificationObserver posts it on the event bus and the chat screen puts the minutes into the
 * peer's info.
 */
data class CallOffRefreshCmd(
    @SerializedName("rebate_minute")
    val rebateMinute: Int = 0
) : NotificationCmd()
