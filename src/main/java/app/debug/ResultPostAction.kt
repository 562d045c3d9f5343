/*
 * Forwards a DetectStatus result to the main thread by posting a SwitchRunnable with the listener.
 */
package app.debug

import app.dispatch.SwitchRunnable
import app.report2.DetectStatus
import app.ui.binding.FormBinding

class ResultPostAction(val listener: FormBinding) : (DetectStatus) -> Unit {
    override fun invoke(result: DetectStatus) {
        UiHelper.mainHandler.post(SwitchRunnable(3, listener, result))
    }
}
