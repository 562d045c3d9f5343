/*
 * Builds a new ChatRoomStatusObserver that hands status changes to StatusChangeObserver.
 */
package app.chatroom2

import app.chatroom.ChatRoomStatusObserver

object ServiceFactory : () -> ChatRoomStatusObserver{

    override fun invoke(): ChatRoomStatusObserver {
        return ChatRoomStatusObserver(StatusChangeObserver)
    }

}
