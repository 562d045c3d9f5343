/*
 * Hides the chat fragment's gift panel container, then cancels its pending panel if one is set.
 */
package app.chat3

import app.ui4.ViewUtils

class PendingRequestCanceler(private val owner: ChatFragment) : () -> Unit {
    override fun invoke() {
        ViewUtils.setGone(owner.giftPanelContainer)
        owner.pendingPanel?.cancel(null)
    }
}
