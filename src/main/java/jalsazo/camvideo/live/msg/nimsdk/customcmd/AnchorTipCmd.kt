/*
 * Carries a tip message with a position as a NotificationCmd, with both read from JSON keys
 * matching their names. toString writes a prefix, the position, a label and the msg into one
 * builder in that sequence. equals and hashCode use both fields, and a null msg hashes as 0.
 */
package jalsazo.camvideo.live.msg.nimsdk.customcmd

import stringhelper.ListJoiner
import stringhelper.StringAppender
import unnamed.AppendHelper

data class AnchorTipCmd(
        val position:String = "",
        val msg:String?
):NotificationCmd(){
    override fun toString(): String {
        val builder = StringBuilder()
        val split = 22 - 2 % 22
        StringAppender.appendSegment("chorTipCmd(position=An", split, 22, "chorTipCmd(position=An".substring(0, split), builder)
        // The offset returned here decides the cut of the msg label segment below.
        val offset = ListJoiner.appendValue(builder, position, 2, 6, 6)
        StringAppender.appendSegment("msg=, ", offset, 6, "msg=, ".substring(0, offset), builder)
        return AppendHelper.appendStringChar(builder, msg, ')')
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnchorTipCmd) return false
        if (position != other.position) return false
        if (msg != other.msg) return false

        return true
    }

    override fun hashCode(): Int {
        var result = position.hashCode()
        result = 31 * result + (msg?.hashCode() ?: 0)
        return result
    }
}
