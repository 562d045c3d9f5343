/*
 * Enters the global chat room and routes that room's events. enterRoom stores the id, builds the
 * entry request from the current user's nick and avatar, and asks ChatRoomManager to enter. It
 * then installs a roomCallback. Other handlers in this package route to that callback whenever an
 * event's room id equals roomId.
 */
package app.chatroom2

import app.config13.Logger2
import app.flags.StringAppender
import app.user3.UserManager
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData

object ChatRoomJoiner {

    /**
     * Stays null until a matching type-2 result arrives. ChatRoomMessageReceiver compares each
     * message's sessionId against this value.
     */
    var currentRoomInfo: ChatRoomInfo? = null

    /**
     * Routing key that EnterRoomCallback, IncomingMessageHandler, KickOutObserver and
     * StatusChangeObserver each compare incoming room ids against.
     */
    @JvmField var roomId: String = ""

    val messageReceiver = ChatRoomMessageReceiver

    fun enterRoom(id: String) {
        // Stored before the entry request, so a result or message for this id is recognised as the
        // global room.
        roomId = id
        val enterData = EnterChatRoomData(id)
        enterData.nick = UserManager.getUserInfo2()?.nickName
        enterData.avatar = UserManager.getUserInfo2()?.avatarUrl
        enterData.extension = null
        val inRoom = ChatRoomManager.inRoom
        ChatRoomManager.enterRoom(enterData, 2)
        ChatRoomManager.roomCallback = object : ChatRoomListener {
            override fun onEvent(
                code: Int, e: Throwable?, message: ChatRoomMessage?, type: Int,
                event: ChatRoomKickOutEvent?,
                data: EnterChatRoomResultData?
            ) {
                when (type) {
                    0 -> {
                        // Type 0 carries a single message; a null message ends the call without
                        // dispatching anything.
                        messageReceiver.invoke(message ?: return)
                    }
                    2 -> {
                        // Drops a result for any room other than the latest requested id, for
                        // example one left over from an earlier enterRoom call.
                        if (roomId != data?.roomId) return
                        val builder = StringBuilder()
                        StringAppender.append("obal enter room: gl", 17, 19, "obal enter room: gl".substring(0, 17), builder)
                        Logger2.d(
                            "GlobalChatRoomManager",
                            builder.append(data).toString())
                        currentRoomInfo = data?.roomInfo
                    }
                }
            }

            override fun onStatusChanged(data: ChatRoomStatusChangeData?) {

            }

        }
    }
}
