/*
 * Routes chat-room kick-out events by room id as type 1, carrying the event.
 */
package app.chatroom2

import app.config13.Logger2
import app.game.bridge2.GameUtils
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent

object KickOutObserver : (ChatRoomKickOutEvent) -> Unit {

    override fun invoke(kickOutEvent: ChatRoomKickOutEvent) {
        //被踢出聊天室
        Logger2.i(
            "xhs-ChatRoomManager", "kickOutEvent,reason : ${kickOutEvent.reason.name}")
        val roomId = kickOutEvent.roomId
        when (roomId) {
            // Kicks from both the global room id and the game room id go to roomCallback.
            ChatRoomJoiner.roomId -> {
                ChatRoomManager.roomCallback?.onEvent(
                    -1, null, null, 1,
                    kickOutEvent, null
                )
            }

            GameUtils.defaultText -> {
                ChatRoomManager.roomCallback?.onEvent(
                    -1, null, null, 1,
                    kickOutEvent, null
                )
            }

            else -> {
                // Kicks from any other room go to mediaCallback.
                ChatRoomManager.mediaCallback?.onEvent(-1, null, null, 1, kickOutEvent, null
                )
            }
        }
    }
}
