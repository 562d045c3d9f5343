/*
 * Logs a warning and cancels the given Job, ignoring the throwable it receives.
 */
package anchor

import app.filter.AppLog
import kotlinx.coroutines.Job

class GetAnchorStatusCancel(private val call: Job) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        AppLog.logWarn("An" + "chor", "Ba" + "tchGetAnchorStatus was canceled")
        call.cancel()
    }
}
