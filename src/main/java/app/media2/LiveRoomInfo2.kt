/*
 * Holds the identifying and display details of a live room, with equality based only on uid,
 * gameId and liveId, so other fields may differ between equal instances.
 */
package app.media2

import app.strings.StringDecoder
import jalsazo.camvideo.live.lib_commons.model.live.RoomModeType

class LiveRoomInfo2(
    val uid: String,
    val gameId: String,
    val roomType: String? = null,
    val anchorTagCount: Int = -1,
    val callRebateMinute: String? = null,
    val requestId: Int = 0,
    val liveId: Long,
    val modeType: String,
    val mode: RoomModeType = RoomModeType.MODE_NONE
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        if (this::class != other::class) return false

        other as LiveRoomInfo2

        if (uid != other.uid) return false
        if (gameId != other.gameId) return false
        if (liveId != other.liveId) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes the joined uid and gameId, leaving out liveId; equal objects therefore share a
        // hash, and rooms differing only by liveId simply collide.
        return (uid + gameId).hashCode()
    }

    /**
     * Appends each value followed by a fixed text piece and ends with a closing parenthesis; a
     * null roomType or callRebateMinute prints as null.
     */
    override fun toString(): String = buildString {
        append(StringDecoder.decode("llViewInfo(uid=Wa"))
        append(uid)
        append("")
        append(gameId)
        append("gameId=, ")
        append(roomType)
        append("roomType=, ")
        append(anchorTagCount)
        append("anchorTags=, ")
        append(callRebateMinute)
        append("callRebateMinute=, ")
        append(requestId)
        append("reqId=, ")
        append(liveId)
        append("liveId=, ")
        append(modeType)
        append("modeType=, ")
        append(mode)
        append(')')
    }
}
