/*
 * Wraps the single bag property item from the item key. Equality and hash pass straight to
 * BagPropertyItem, a missing item hashes to 0, and toString prints the item under the label
 * RefreshPersonalFrameCmd.
 */
package app.msg

import com.google.gson.annotations.SerializedName
import jalsazo.camvideo.live.lib_commons.model.bag.BagPropertyItem
import jalsazo.camvideo.live.msg.nimsdk.customcmd.NotificationCmd

class PersonalFrameCmd : NotificationCmd() {
    @SerializedName("item")
    val item: BagPropertyItem? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PersonalFrameCmd) return false

        if (item != other.item) return false

        return true
    }

    override fun hashCode(): Int {
        return item?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "RefreshPersonalFrameCmd(data=$item)"
    }
}
