package jalsazo.camvideo.live.msg.nimsdk.customcmd

import com.google.gson.annotations.SerializedName

/**
 * Custom notification CallOffRefresh: the call rebate minutes after a call ended and how many seconds
 * the rebate stays claimable. ShareUtils parses it, CustomNotificationObserver posts it on the event
 * bus, the chat screen puts the minutes into the peer's info and the image wall counts the seconds
 * down.
 */
data class CallOffRefreshCmd(
    @SerializedName("rebate_minute")
    val rebateMinute: Int = 0,
    @SerializedName("expire_seconds")
    val expireSeconds: Int = 0
) : NotificationCmd()
