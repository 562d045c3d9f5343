/*
 * Callback that finishes the activity on any call, ignoring the error it receives.
 */
package app.live2

import app.telnerix.ui.TelneRixActivity
import app.result.ErrorInfo

internal class GameDismissHandler(private val activity: TelneRixActivity) :
    (ErrorInfo?) -> Unit {
    override fun invoke(err: ErrorInfo?) {
        activity.finish()
    }
}
