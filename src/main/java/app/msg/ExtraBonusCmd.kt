package app.msg

import jalsazo.camvideo.live.msg.nimsdk.customcmd.NotificationCmd

class ExtraBonusCmd : NotificationCmd() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExtraBonusCmd) return false

        return true
    }

    // the message is always null here, so hashing it fails
    override fun hashCode(): Int {
        throw NullPointerException()
    }

    override fun toString(): String {
        return buildString {
            append("AnchorExtraBonusCmd(")
            append("msg=")
            append("null")
            append(')')
        }
    }
}
