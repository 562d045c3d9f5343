/*
 * Gson model of a websocket response: echoed mt, seq and path, a server time read from s_time, a
 * status code, a message and an untyped payload. Its equality and hash ignore mt, status and msg.
 */
package jalsazo.camvideo.live.lib_commons.websocket.data

import com.google.gson.annotations.SerializedName
import text.StringDecoder

data class ResponseInfo(
    val mt: String?,
    val seq: String?,
    val path: String?,
    @SerializedName("s_time")
    val sTime: Long,
    val status: Int,
    val msg: String?,
    val data: Any?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ResponseInfo

        if (seq != other.seq) return false
        if (path != other.path) return false
        if (sTime != other.sTime) return false
        // The payload counts only by presence: two responses with different non-null data are
        // still equal when seq, path and sTime match.
        if (data != null) {
            if (other.data == null) return false
        } else if (other.data != null) return false

        return true
    }

    override fun hashCode(): Int {
        var result = seq?.hashCode() ?: 0
        result = 31 * result + (path?.hashCode() ?: 0)
        result = 31 * result + sTime.hashCode()
        // Adds 1 or 0 for data presence, not its hash, so equal objects always hash alike.
        result = 31 * result + (if (data != null) 1 else 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("sponseInfo(status=Re"))
        builder.append(status)
        // Labels are stored rotated; the last two characters move to the front.
        builder.append("path=, ".let { it.substring(5, 7) + it.substring(0, 5) })
        builder.append(path)
        builder.append("seq=, ".let { it.substring(4, 6) + it.substring(0, 4) })
        builder.append(seq)
        builder.append("})")
        return builder.toString()
    }
}
