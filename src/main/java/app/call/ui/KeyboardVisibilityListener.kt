/*
 * Dismisses and clears the preview controller's input dialog whenever the keyboard reports closed;
 * an opening keyboard is only logged.
 */
package app.call.ui

import app.config13.Logger2

class KeyboardVisibilityListener(
    private val controller: app.call.ui.LivePreviewTitleController,
) : (Boolean) -> Unit {
    override fun invoke(isOpen: Boolean) {
        Logger2.logDebug("Li" + "vePreviewTitleController", "ke" + "yboard isOpen $isOpen")
        if (!isOpen) {
            controller.dialog?.dismiss()
            controller.dialog = null
        }
    }
}
