/*
 * Pairs a room's anchor uid and live id with its game info and its LiveAuditState. The strings
 * default to empty and the objects to null, and toString prints all four values in constructor
 * order.
 */
package app.live.model2

import app.liveroom.audit.LiveAuditState
import jalsazo.camvideo.live.lib_commons.model.live.GameInfo
import strings.StringDecoder

/**
 * 房间信息
 */
data class RoomInfo2(
    val anchorUid: String? = "",
    val liveId: String? = "",
    val gameInfo: GameInfo? = null,
    val extraInfo: LiveAuditState? = null
    ) {
    override fun toString(): String {
        return StringDecoder.decode("terRoomInfo(anchorUid=En") + anchorUid + StringDecoder.decode("liveId=, ") + liveId + StringDecoder.decode("gameInfo=, ") + gameInfo + StringDecoder.decode("extraInfo=, ") + extraInfo + ')'.toString()
    }
}
