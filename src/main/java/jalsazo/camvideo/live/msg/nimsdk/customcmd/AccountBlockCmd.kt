/*
 * Holds one required message string, mapped from the JSON key msg, as a NotificationCmd whose
 * equality and hash rest on that message alone; toString passes one StringBuilder through two
 * helper calls.
 */
package jalsazo.camvideo.live.msg.nimsdk.customcmd

import com.google.gson.annotations.SerializedName
import stringhelper.StringAppender
import unnamed.AppendHelper

data class AccountBlockCmd (
        @SerializedName("msg")
        val msg:String
):NotificationCmd(){
    override fun toString(): String {
        val builder = StringBuilder()
        // Evaluates as 20 - (2 % 20) = 18, since % binds tighter than -.
        val split = 20 - 2 % 20
        StringAppender.appendSegment("countBlockCmd(msg=Ac", split, 20, "countBlockCmd(msg=Ac".substring(0, split), builder)
        return AppendHelper.appendStringChar(builder, msg, ')')
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountBlockCmd) return false
        if (msg != other.msg) return false
        return true
    }

    override fun hashCode(): Int {
        return msg.hashCode()
    }
}
