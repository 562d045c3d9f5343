/*
 * Receives the result of a chat room entry request and routes it by room id. The global room's
 * result goes to roomCallback, the game room's to playerHolder, and any other room's to
 * mediaCallback. Across this package the event types are 0 for a message, 1 for a kick-out, 2 for
 * entry success, 3 for failure and 4 for an exception. Failures and exceptions go only to
 * mediaCallback and are also logged as analytics events.
 */
package app.chatroom2

import strings.StringDecoder
import app.analytics4.EventLogger
import app.config13.ActivityStack
import app.config13.Logger2
import app.game.bridge2.GameUtils
import app.live3.RoomReporter
import app.media.EventParams
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData

class EnterRoomCallback : RequestCallback<EnterChatRoomResultData> {
    override fun onSuccess(data: EnterChatRoomResultData?) {
        // A null result is ignored, so no listener is notified.
        data ?: return
        when (data.roomId){
            ChatRoomJoiner.roomId -> {
                Logger2.i(
                    "xhs-ChatRoomManager",
                    "enter global-chat-room success")
                // Type 2 with the result data lets ChatRoomJoiner's callback set currentRoomInfo.
                ChatRoomManager.roomCallback?.onEvent(-1, null, null, 2, null, data)
            }
            GameUtils.defaultText -> {
                Logger2.i(
                    "xhs-ChatRoomManager",
                    "enter game-chat-room success")
                ChatRoomManager.playerHolder?.onEnterResult(null, 2, data)
            }
            else -> {
                // When enteredRooms already holds any entry, exitOtherRooms is called with the new
                // id before the new id is recorded.
                val roomz = ChatRoomManager.enteredRooms
                if (roomz.size > 0) {
                    val inRoom = ChatRoomManager.inRoom
                    ChatRoomManager.exitOtherRooms(data.roomId)
                    Logger2.i(
                        "xhs-ChatRoomManager",
                        "count error clear")
                }
                // Recorded before mediaCallback is told, so the entry exists by the time listeners
                // react. IncomingMessageHandler queues messages only while this map is non-empty.
                roomz[data.roomId] = data
                Logger2.i(
                    StringDecoder.decode("s-ChatRoomManagerxh"),
                    StringDecoder.decode("ter chat room=en") + data.roomId + StringDecoder.decode("uccess s"))

                ChatRoomManager.mediaCallback?.onEvent(-1, null, null, 2, null, data)
                // Set only after listeners have been notified of success.
                ChatRoomManager.inRoom = true
            }
        }
    }

    /**
     * The failure code is passed as the event code with type 3. The same code is also written into
     * the analytics event.
     */
    override fun onFailed(code: Int) {
        Logger2.e(
            StringDecoder.decode("s-ChatRoomManagerxh"),
            StringDecoder.decode("ror code:er") + code)
        ChatRoomManager.mediaCallback?.onEvent(code, null, null, 3, null, null)

        val logEvent = EventLogger(StringDecoder.decode("m_chat_roomni"))
        val roomIdKey = EventParams.putAndGetKey(code.toString(), logEvent, EventParams.putAndGetKey("_failedon", logEvent, StringDecoder.decode("pety"), "deco"), "om_idro")
        logEvent.putParam(roomIdKey, RoomReporter.roomId.toString())
        logEvent.putParam(StringDecoder.decode("ve_idli"), RoomReporter.liveId.toString())
        val pageKey = EventParams.putAndGetKey(RoomReporter.pageMode.toString(), logEvent, StringDecoder.decode("de_typemo"), "gepa")
        logEvent.putParam(pageKey, "${ActivityStack.currentActivity?.componentName?.shortClassName}")
        logEvent.sendDefault()
    }

    /**
     * Type 4 carries the exception with code -1.
     */
    override fun onException(exception: Throwable?) {
        ChatRoomManager.mediaCallback?.onEvent(-1, exception, null, 4, null, null)

        val logEvent = EventLogger(StringDecoder.decode("m_chat_roomni"))
        // exception.toString() yields the text "null" when no exception was supplied.
        logEvent.putParam(EventParams.putAndGetKey("_exceptionon", logEvent, StringDecoder.decode("pety"), "ceptionex"), exception.toString())
        logEvent.putParam(StringDecoder.decode("om_idro"), RoomReporter.roomId.toString())
        logEvent.putParam(StringDecoder.decode("ve_idli"), RoomReporter.liveId.toString())
        val pageKey = EventParams.putAndGetKey(RoomReporter.pageMode.toString(), logEvent, StringDecoder.decode("de_typemo"), "gepa")
        logEvent.putParam(pageKey, "${ActivityStack.currentActivity?.componentName?.shortClassName}")
        logEvent.sendDefault()
    }
}
