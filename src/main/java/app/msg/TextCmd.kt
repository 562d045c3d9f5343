/*
 * Carries one string from the text key, and equality and hash rest on it alone. toString labels it
 * NewVersionUpdateCmd, which is the name to search for in logs.
 */
package app.msg

import com.google.gson.annotations.SerializedName
import jalsazo.camvideo.live.msg.nimsdk.customcmd.NotificationCmd

class TextCmd : NotificationCmd() {
    @SerializedName("text")
    val text: String? = ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextCmd) return false

        if (text != other.text) return false

        return true
    }

    override fun hashCode(): Int {
        return text?.hashCode() ?: 0
    }

    override fun toString(): String {
        return buildString {
            append("NewVersionUpdateCmd(")
            append("text=")
            append(text)
            append(')')
        }
    }
}
