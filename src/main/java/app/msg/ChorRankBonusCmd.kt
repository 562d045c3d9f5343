package app.msg

import com.google.gson.annotations.SerializedName
import jalsazo.camvideo.live.msg.nimsdk.customcmd.NotificationCmd

/**
 * The anchor rank bonus notice: its text and the part of it to highlight (start 1-based, end
 * exclusive).
 */
class ChorRankBonusCmd : NotificationCmd() {
    @SerializedName("content")
    val content: String? = ""

    @SerializedName("highlight_start")
    val highlightStart: Int = 0

    @SerializedName("highlight_end")
    val highlightEnd: Int = 0
}
