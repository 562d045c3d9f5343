/*
 * Callback for keyboard visibility that logs the open flag and, once the keyboard closes,
 * dismisses the owner's loading dialog and drops its reference.
 */
package app.call.ui

import app.config13.Logger2 as Logger

class KeyboardVisibilityListener2(val owner: AvatarEditCard) : (Boolean) -> Unit {

    override fun invoke(booleanValue: Boolean) {
        Logger.logDebug("Ro" + "omSettingTitleController", "ke" + "yboard isOpen $booleanValue")
        if (!booleanValue) {
            owner.loadingDialog?.dismiss()
            owner.loadingDialog = null
        }
    }
}
