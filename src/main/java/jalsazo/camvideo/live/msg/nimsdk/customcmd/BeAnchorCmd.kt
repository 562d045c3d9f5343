/*
 * Records before and after values plus a named status as a NotificationCmd, all optional and
 * mutable. Because every parameter has a default, Kotlin also emits a no-argument constructor.
 * toString passes each string with the following label to a helper and appends namedStatus
 * directly.
 */
package jalsazo.camvideo.live.msg.nimsdk.customcmd

import app.callbacks.ImageDiscardingListener
import com.google.gson.annotations.SerializedName
import decoding.StringDecoder

data class BeAnchorCmd (
        @SerializedName("before")
        var before:String? = null,
        @SerializedName("after")
        var after:String? = null,
        @SerializedName("named_status")
        var namedStatus:Int? = 0
):NotificationCmd(){
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("AnchorCmd(before=Be"))
        ImageDiscardingListener.appendResolved(builder, before, "after=, ")
        ImageDiscardingListener.appendResolved(builder, after, "namedStatus=, ")
        // A null namedStatus is written by StringBuilder as the text null.
        return builder.append(namedStatus).append(')').toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BeAnchorCmd) return false

        if (before != other.before) return false
        if (after != other.after) return false
        if (namedStatus != other.namedStatus) return false

        return true
    }

    /**
     * All three properties are var, so changing one after the object enters a hash-based
     * collection changes its hash and can hide it from lookups.
     */
    override fun hashCode(): Int {
        var result = before?.hashCode() ?: 0
        result = 31 * result + (after?.hashCode() ?: 0)
        result = 31 * result + (namedStatus?.hashCode() ?: 0)
        return result
    }
}
