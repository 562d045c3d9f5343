/*
 * On cancellation of the waiting coroutine, logs a warning and cancels the pending request Job.
 */
package app.live

import app.filter.AppLog
import kotlinx.coroutines.Job

class GetLivingInfoCancelHandler(private val pending: Job) : (Throwable?) -> Unit {
    override fun invoke(it: Throwable?) {
        AppLog.logWarn("LiveCore", "GetLivingInfoByUID was canceled")
        pending.cancel(null)
    }
}
