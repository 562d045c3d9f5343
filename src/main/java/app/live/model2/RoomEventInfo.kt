/*
 * Wraps a payload of any type with its source string. data stays null when no payload is given,
 * and toString prints both.
 */
package app.live.model2

import strings.StringDecoder

/**
 * 房间事件消息
 */
data class RoomEventInfo <PayLoad>(
   val from: String = "",  //从哪里收到的消息
   val data: PayLoad? = null) {
    override fun toString(): String {
        return StringDecoder.decode("terRoomEventInfo(from=En") + from + StringDecoder.decode("data=, ") + data + ')'.toString()
    }
}
