/*
 * Pairs optional private room call info with a millisecond timestamp and gives the pair value
 * equality over both fields.
 */
package app.domain

import app.flags.StringAppender
import jalsazo.camvideo.live.data.model.privat.PrivateRoomCallInfo
import unnamed.appendLongChar

class PrivateRoomCall(
    val callInfo: PrivateRoomCallInfo?,
    val tsMs: Long,
) {

    constructor() : this(null, 0)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrivateRoomCall) return false
        if (callInfo != other.callInfo) return false
        if (tsMs != other.tsMs) return false
        return true
    }

    /**
     * A null callInfo counts as 0, so PrivateRoomCall() hashes to 31 * 0 + 0L.hashCode() = 0, and
     * with tsMs = 5 it would hash to 5.
     */
    override fun hashCode(): Int = (31 * (callInfo?.hashCode() ?: 0) + tsMs.hashCode())

    override fun toString(): String {
        val builder = StringBuilder()
        // index at which the stored label is split
        val split = 25 - 2 % 25
        StringAppender.appendSplit("ivateRoomCall(callInfo=Pr", split, 25, "ivateRoomCall(callInfo=Pr".substring(0, split), builder)
        builder.append(callInfo)
        // The % is applied before the subtraction, so 2 % 7 = 2 and tsSplit = 5, and the prefix
        // passed is the label's first five characters.
        val tsSplit = 7 - 2 % 7
        StringAppender.appendSplit("tsMs=, ", tsSplit, 7, "tsMs=, ".substring(0, tsSplit), builder)
        return appendLongChar(builder, tsMs, ')')
    }
}
