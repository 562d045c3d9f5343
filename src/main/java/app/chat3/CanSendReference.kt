package app.chat3

import app.gift7.InputType
import kotlin.jvm.internal.FunctionReference

/**
 * Bound reference to ChatFragment.checkCanSend with arity 2; the name and signature strings are
 * built by moving the last two characters to the front.
 */
class CanSendReference(receiver: Any?) : FunctionReference(
    2,
    receiver,
    ChatFragment::class.java,
    "eckCanSendch".substring(10, 12) + "eckCanSendch".substring(0, 10),
    "eckCanSend(Lcom/dating/lovey/internal/helper/ChatEntrance;Z)Zch".substring(61, 63) +
        "eckCanSend(Lcom/dating/lovey/internal/helper/ChatEntrance;Z)Zch".substring(0, 61),
    0,
), (InputType, Boolean) -> Boolean {
    override fun invoke(entranceInfo: InputType, suppressToast: Boolean): Boolean {
        // The receiver is cast without a check, so binding anything other than a ChatFragment
        // fails at call time.
        val fragment = this.receiver as ChatFragment
        val i = ChatFragment.DEFAULT_INDEX
        return fragment.checkCanSend(entranceInfo, suppressToast)
    }
}
