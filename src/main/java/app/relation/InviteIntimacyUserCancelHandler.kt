/*
 * Cancellation callback that logs a warning and cancels the request Job it was built with, passing
 * no cause.
 */
package app.relation

import app.filter.AppLog
import kotlinx.coroutines.Job

class InviteIntimacyUserCancelHandler(private val requestJob: Job) : Function1<Throwable?, Unit> {
    override fun invoke(e: Throwable?) {
        AppLog.logWarn("Re" + "lation", "In" + "viteIntimacyUser was canceled")
        requestJob.cancel(null)
    }
}
