package app.attachment

import jalsazo.camvideo.live.lib_commons.constants.ChatScreenType

sealed class ChatEvent {
    abstract val type: ChatScreenType
    /**
     * StartChat accepts any screen type; only UpdateUserStatus is narrowed to LiveDialog at
     * compile time.
     */
    data class StartChat(
        val uid: String,
        override val type: ChatScreenType,
    ) : ChatEvent()

    data class UpdateUserStatus(
        override val type: ChatScreenType.LiveDialog,
    ) : ChatEvent()
}
