/*
 * Receives chat-room callbacks and forwards those for the game's room to the GameController as
 * named events with a params map. onEnterResult branches on type: type 0 carries a message and
 * type 2 carries enter-room result data. Both are dropped unless their room id equals
 * GameUtils.defaultText. Custom messages with subtype 10000 are parsed as a RoomPayload, and their
 * data string goes to SignalDispatcher instead of the controller. Status changes are dispatched
 * with no filtering.
 */
package app.game.bridge2

import android.text.TextUtils
import app.chatroom.RoomPayload
import app.config13.Logger2
import app.device.JsonUtils
import app.media.CrashReportUploader
import app.signal.SignalDispatcher
import app.util.StringDecoder
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum

internal class ChatRoomListener2(private val controller: GameController) : ChatRoomListener {

    override fun onEnterResult(message: ChatRoomMessage?, type: Int, data: EnterChatRoomResultData?) {
        if (type == 0 && message != null) {
            val targetRoom = GameUtils.defaultText
            val incomingRoom = message.sessionId
            if (targetRoom != incomingRoom) return
            val params = HashMap<String, Any?>()
            val isCustom = message.msgType == MsgTypeEnum.custom && message.subtype == 10000
            if (isCustom) {
                val attachStr = message.attachStr
                if (!TextUtils.isEmpty(attachStr)) {
                    try {
                        // A parse failure is logged and swallowed, so one bad attachment does not
                        // break later messages. A null data field is passed on as an empty string.
                        val room = JsonUtils.gson.fromJson(attachStr, RoomPayload::class.java)
                        val json = room.data ?: ""
                        SignalDispatcher.subscribe(json)
                    } catch (e: Exception) {
                        val tag = "pa" + "rse pb"
                        CrashReportUploader.appendAndLogException("De", "code message error: ", StringBuilder(), e, tag)
                    }
                }
            }
            // This branch excludes the custom branch, so a custom 10000 message is never also
            // dispatched as a plain event, even when its attachment is empty.
            if (!isCustom) {
                val tag = StringDecoder.decode("cialGameBussManagerSo")
                val msg = StringDecoder.decode("me chatroom msg: ga") + message
                Logger2.logDebug(tag, msg)
                params[StringDecoder.decode("gms")] = message
                controller.dispatchEvent(StringDecoder.decode("tifyReceivedOthersno"), params)
            }
        } else if (type == 2) {
            val targetRoom = GameUtils.defaultText
            val incomingRoom = data?.roomId
            if (targetRoom != incomingRoom) return
            val tag = StringDecoder.decode("cialGameBussManagerSo")
            val msg = StringDecoder.decode("me enter room: ga") + data
            Logger2.logDebug(tag, msg)
            val params = HashMap<String, Any?>()
            params[StringDecoder.decode("ter_roomen")] = data
            // Only the enter-room data goes in params; the room id check above keeps results for
            // other rooms out.
            controller.dispatchEvent(StringDecoder.decode("tifyEnterRoomno"), params)
            val tag2 = StringDecoder.decode("cialGameBussManagerSo")
            val msg2 = StringDecoder.decode("terRoomData=en") + data
            Logger2.logDebug(tag2, msg2)
        }
    }

    override fun onStatusChanged(onlineData: ChatRoomStatusChangeData?) {
        val params = HashMap<String, Any?>()
        // The param key and the event key are each assembled by moving the literal's last two
        // characters in front of the rest. The status data is sent even when null.
        val keyPrefix = "m_online_statusni".substring(0, 15)
        params["m_online_statusni".substring(15, 17) + keyPrefix] = onlineData
        val eventPrefix = "lineStatusChangedon".substring(0, 17)
        val key = "lineStatusChangedon".substring(17, 19) + eventPrefix
        controller.dispatchEvent(key, params)
    }
}
