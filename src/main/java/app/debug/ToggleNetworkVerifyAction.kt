/*
 * Flips the flag read by AppFlags.isNetworkVerify, shows it as the view's selected state and
 * stores it under network_verify, then launches ExitProcessCoroutine in GlobalScope.
 */
package app.debug

import android.view.View
import app.settings.AppFlags
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ToggleNetworkVerifyAction(val view: View) : () -> Unit {
    override fun invoke() {
        val enabled = !AppFlags.isNetworkVerify()
        view.isSelected = enabled
        AppFlags.prefs.putBoolean("ne" + "twork_verify", enabled)
        GlobalScope.launch(block = ExitProcessCoroutine(2, null) as suspend CoroutineScope.() -> Unit)
    }
}
