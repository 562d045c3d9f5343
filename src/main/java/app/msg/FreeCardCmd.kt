/*
 * Carries a free card notice whose only data is the count read from the num key, and equality,
 * hash and text form all rest on that one value.
 */
package app.msg

import com.google.gson.annotations.SerializedName
import jalsazo.camvideo.live.msg.nimsdk.customcmd.NotificationCmd

class FreeCardCmd : NotificationCmd() {
    /**
     * The count is kept as a String, so equality compares text: "5" and "05" are unequal.
     */
    @SerializedName("num")
    val num: String = ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FreeCardCmd) return false

        if (num != other.num) return false

        return true
    }

    override fun hashCode(): Int {
        return num.hashCode()
    }

    override fun toString(): String {
        return buildString {
            append("RewardFreeCardCmd(")
            append("num=")
            append(num)
            append(')')
        }
    }
}
