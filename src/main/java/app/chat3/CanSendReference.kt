package app.chat3

import app.gift7.InputType

/**
 * Bound reference to ChatFragment.checkCanSend with arity 2, handed out as the chat's send check.
 */
class CanSendReference(@JvmField val receiver: Any?) : (InputType, Boolean) -> Boolean {
    override fun invoke(entranceInfo: InputType, suppressToast: Boolean): Boolean {
        // The receiver is cast without a check, so binding anything other than a ChatFragment
        // fails at call time.
        val fragment = this.receiver as ChatFragment
        val i = ChatFragment.DEFAULT_INDEX
        return fragment.checkCanSend(entranceInfo, suppressToast)
    }
}
