/*
 * Builds a new ChatRoomMessagesObserver that hands message lists to IncomingMessageHandler.
 */
package app.chatroom2

import app.chatroom.ChatRoomMessagesObserver

object MessageObserverFactory : () -> ChatRoomMessagesObserver{

    override fun invoke(): ChatRoomMessagesObserver {
        return ChatRoomMessagesObserver(IncomingMessageHandler)
    }

}
