/*
 * Describes a punishment notice with required msg and desc texts plus three optional strings for
 * violation type, action and position. toString passes each field, paired with the label string of
 * the next field, to a helper, and ends with position and ')'. equals compares all five fields,
 * and hashCode mixes the same five, so equal objects hash alike.
 */
package jalsazo.camvideo.live.msg.nimsdk.customcmd

import app.callbacks.ImageDiscardingListener
import com.google.gson.annotations.SerializedName
import decoding.StringDecoder
import unnamed.AppendHelper
import unnamed.ConfigHelper

data class AnchorPunishCmd(
        @SerializedName("msg")
        val msg:String,
        @SerializedName("desc")
        val desc:String,
        @SerializedName("violation_type")
        val violationType:String?,
        @SerializedName("action")
        val action:String?,
        @SerializedName("position")
        val position:String?
):NotificationCmd(){
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("chorPunishCmd(msg=An"))
        ImageDiscardingListener.appendResolved(builder, msg, "desc=, ")
        ImageDiscardingListener.appendResolved(builder, desc, "violationType=, ")
        ImageDiscardingListener.appendResolved(builder, violationType, "action=, ")
        ImageDiscardingListener.appendResolved(builder, action, "position=, ")
        // position may be null and is handed to the helper unchanged.
        return AppendHelper.appendStringChar(builder, position, ')')
    }

    override fun hashCode(): Int {
        var result = msg.hashCode()
        result = ConfigHelper.hashCombine(desc, 31 * result, 31)
        // Each optional field contributes 0 when null, so a notice without violationType, action
        // or position still hashes without error.
        result = result + (violationType?.hashCode() ?: 0)
        result = 31 * result + (action?.hashCode() ?: 0)
        result = 31 * result + (position?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnchorPunishCmd) return false
        if (msg != other.msg) return false
        if (desc != other.desc) return false
        if (violationType != other.violationType) return false
        if (action != other.action) return false
        if (position != other.position) return false

        return true
    }
}
