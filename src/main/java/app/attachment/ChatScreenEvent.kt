/*
 * Defines a closed set of five chat-screen events, each carrying the ChatScreenType it targets, so
 * a when expression over it must cover every case.
 */
package app.attachment

import jalsazo.camvideo.live.lib_commons.constants.ChatScreenType

sealed class ChatScreenEvent {
    abstract val type: ChatScreenType

    data class BackPressEvent(
        override val type: ChatScreenType,
    ) : ChatScreenEvent()

    data class BlockedUser(
        override val type: ChatScreenType,
    ) : ChatScreenEvent()

    data class ReportedUser(
        override val type: ChatScreenType,
    ) : ChatScreenEvent()

    /**
     * Same fields as ShowUserInfoDetailMessage; data-class equality still keeps the two apart.
     */
    data class ShowUserInfoDetailChat(
        val targetUid: String,
        override val type: ChatScreenType,
    ) : ChatScreenEvent()

    data class ShowUserInfoDetailMessage(
        val targetUid: String,
        override val type: ChatScreenType,
    ) : ChatScreenEvent()

}
