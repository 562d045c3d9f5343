package jalsazo.camvideo.live.msg.nimsdk.customcmd

import com.google.gson.annotations.SerializedName

/** A PB notify signal; [data] is the topic the client subscribes to through SignalDispatcher. */
data class OnlineSignalCmd(
    @SerializedName("data")
    var data: String = ""
) : NotificationCmd()
