package common

import app.callreport.ChatStateManager

/**
 * The 1v1 video call in progress, told by the call state: the scene it was placed from, or null
 * when no video call is going on.
 */
object OngoingCall {

    fun current(): String? {
        val state = ChatStateManager.getInstance()
        return if (state.isAvChatting.get()) state.avChatScene else null
    }
}
