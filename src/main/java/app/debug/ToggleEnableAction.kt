/*
 * Flips the flag read by AppFlags.isArchEnabled, shows the new value as the view's selected state
 * and saves it, then launches ExitJvmCoroutine in GlobalScope.
 */
package app.debug

import android.view.View
import app.settings.AppFlags
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ToggleEnableAction(val view: View) : () -> Unit {
    override fun invoke() {
        val enabled = !AppFlags.isArchEnabled()
        view.isSelected = enabled
        AppFlags.prefs.putBoolean("se" + "arch_enable", enabled)
        GlobalScope.launch(block = ExitJvmCoroutine(2, null) as suspend CoroutineScope.() -> Unit)
    }
}
