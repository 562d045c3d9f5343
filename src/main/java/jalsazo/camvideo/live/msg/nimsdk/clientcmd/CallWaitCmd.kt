/*
 * Carries one nullable channel id, read from the JSON key channel_id, as a NotificationCmd.
 * Equality and hashing depend on that id alone, and toString hands one shared StringBuilder to two
 * helper calls in turn.
 */
package jalsazo.camvideo.live.msg.nimsdk.clientcmd

import com.google.gson.annotations.SerializedName
import jalsazo.camvideo.live.msg.nimsdk.customcmd.NotificationCmd
import stringhelper.StringAppender
import unnamed.AppendHelper

data class CallWaitCmd (
        @SerializedName("channel_id")
        val channelId:String?
):NotificationCmd(){
    override fun toString(): String {
        val builder = StringBuilder()
        // The remainder binds before the subtraction, so split is 22 - (2 % 22) = 20, which is the
        // prefix length passed along with the full segment.
        val split = 22 - 2 % 22
        StringAppender.appendSegment("llWaitCmd(channelId=Ca", split, 22, "llWaitCmd(channelId=Ca".substring(0, split), builder)
        return AppendHelper.appendStringChar(builder, channelId, ')')
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallWaitCmd) return false
        if (channelId != other.channelId) return false
        return true
    }

    override fun hashCode(): Int {
        // A null channelId hashes to 0, so two commands with no id are equal and share a hash.
        return channelId?.hashCode() ?: 0
    }
}
