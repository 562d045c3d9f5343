package callstate

import app.callreport.ChatStateManager

/**
 * Whether a private-room call is going on (placed or being placed), told by the call state.
 */
object LiveCallState {

    fun isActive(): Boolean {
        val state = ChatStateManager.getInstance()
        return state.isPrivateChatting.get() || state.isInCall.get()
    }
}
