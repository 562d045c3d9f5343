/*
 * Reacts to keyboard open or close: a close dismisses the presenter's dialog if it is showing, and
 * each change posts ParamTag 4125 and NotificationCmdMessage 8206 carrying the open flag.
 */
package live.room.ui

import app.config13.Logger2 as Log2
import app.live.model.NotificationCmdMessage
import app.bus.EventBus
import live.party.ParamTag

class KeyboardStateHandler(private val presenter: ChatButtonPresenter) :
    Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        val TAG1 = "Ro" + "omChatBtnController"
        Log2.logDebug(TAG1, "ke" + "yboard isOpen " + it)
        if (!it) {
            if (presenter.dialog?.isShowing == true) {
                presenter.dialog?.dismiss()
            }
        }
        EventBus.post(ParamTag(4125, it))
        EventBus.post(NotificationCmdMessage(8206, it))
    }

}
