/*
 * Cancellation callback that logs a warning and cancels the held Job, whatever Throwable it
 * receives.
 */
package notify

import app.filter.AppLog
import kotlinx.coroutines.Job

/**
 * Initiate 请求被取消时取消网络请求
 */
class InitiateCancelHandler(
    private val job: Job
) : (Throwable?) -> Unit {
    override fun invoke(it: Throwable?) {
        AppLog.logWarn(
            "Pr" + "ivateRoom",
            "In" + "itiate was canceled"
        )
        job.cancel(null)
    }
}
