package app.attachment

import jalsazo.camvideo.live.lib_commons.constants.ChatScreenType

sealed class ChatEvent {
    abstract val type: ChatScreenType
    /**
     * Open the chat with uid on the given screen type.
     */
    data class UidTypeChatEvent(
        val uid: String,
        override val type: ChatScreenType,
    ) : ChatEvent()

    /**
     * Addressed to the chat screens of one type only (a list refreshes its scroll position).
     */
    data class TypeChatEvent(
        override val type: ChatScreenType,
    ) : ChatEvent()
}
