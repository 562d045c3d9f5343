package tasks

import live.room.ui.ChatButtonPresenter

/**
 * An R8-merged group of Runnables posted by the room's chat button presenter; the second argument
 * picks the action. Kind 9: posted after the "chat in room" task was picked (event 4171), it opens
 * the chat input as a tap on the chat button does.
 */
class VipManagerSendChatMsgRunnable(private val presenter: ChatButtonPresenter, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            9 -> presenter.onChatButtonClick()
            else -> throw IllegalStateException("VipManagerSendChatMsgRunnable: no action of kind $kind")
        }
    }
}
