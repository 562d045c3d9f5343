package aftercall.signin

import app.config13.Logger2

class FloatViewHider(private val host: SignInEnterController) : () -> Unit {
    override fun invoke() {
        // Hides only when the float controller reports it is showing, so repeated calls are
        // harmless no-ops.
        if (host.floatController.isShowing()) {
            host.floatController.hide()
            Logger2.logDebug("IM".plus("PermanentEntranceController"), "hi".plus("de float view"))
        }
    }
}
