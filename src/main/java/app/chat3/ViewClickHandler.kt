/*
 * Ignores its argument, opens the gift panel if the presenter is a ChatInputPanel, and always
 * calls setGone on giftPanelContainer.
 */
package app.chat3

import app.chat.inputpanel.ChatInputPanel
import app.ui4.ViewUtils.setGone

class ViewClickHandler(private val panel: ChatFragment) : (Any?) -> Unit {
    override operator fun invoke(it: Any?) {
        (panel.chatPresenter as? ChatInputPanel)?.showGiftPanel(true)
        panel.giftPanelContainer.setGone()
    }
}
