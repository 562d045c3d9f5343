/*
 * Marks an extra-bonus notice that carries no fields of its own, so every ExtraBonusCmd equals
 * every other one.
 */
package app.msg

import jalsazo.camvideo.live.msg.nimsdk.customcmd.NotificationCmd

class ExtraBonusCmd : NotificationCmd() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExtraBonusCmd) return false

        return true
    }

    // all instances are equal, so they share one constant hash value
    override fun hashCode(): Int {
        return 0
    }

    /**
     * The text form uses the label AnchorExtraBonusCmd and always prints msg=null, because the
     * class holds no message.
     */
    override fun toString(): String {
        return buildString {
            append("AnchorExtraBonusCmd(")
            append("msg=")
            append("null")
            append(')')
        }
    }
}
