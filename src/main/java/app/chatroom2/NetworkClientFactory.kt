/*
 * Builds a new ChatRoomKickOutObserver that hands kick-out events to KickOutObserver.
 */
package app.chatroom2

import app.chatroom.ChatRoomKickOutObserver

object NetworkClientFactory : () -> ChatRoomKickOutObserver{

    override fun invoke(): ChatRoomKickOutObserver {
        return ChatRoomKickOutObserver(KickOutObserver)
    }
}
