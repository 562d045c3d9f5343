/*
 * Wraps one RedDotData payload from the data key. Equality and hash pass to it, a missing payload
 * hashes to 0, and toString prints it under the label RefreshRedDotCmd.
 */
package app.msg

import com.google.gson.annotations.SerializedName
import jalsazo.camvideo.live.lib_commons.model.reddot.RedDotData
import jalsazo.camvideo.live.msg.nimsdk.customcmd.NotificationCmd

class RedDotCmd : NotificationCmd() {
    @SerializedName("data")
    val data: RedDotData? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RedDotCmd) return false

        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        return data?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "RefreshRedDotCmd(data=$data)"
    }
}
