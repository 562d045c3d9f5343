/*
 * Called on cancellation of the waiting coroutine: logs a warning and cancels the pending request
 * Job.
 */
package app.live

import app.filter.AppLog
import kotlinx.coroutines.Job

class UpdateGiftActionCancelHandler(private val pending: Job) : (Throwable?) -> Unit {
    override fun invoke(it: Throwable?) {
        AppLog.logWarn("LiveCore", "UpdateGiftAction was canceled")
        pending.cancel(null)
    }
}
