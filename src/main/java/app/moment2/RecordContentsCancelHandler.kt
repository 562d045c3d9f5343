package app.moment2

import app.filter.AppLog
import kotlinx.coroutines.Job

/** Cancels the pending ListRecordContents request when its coroutine is cancelled. */
class RecordContentsCancelHandler(private val job: Job) : (Throwable?) -> Unit {
    /**
     * The cause is ignored, and the log entry is written for every cancellation.
     */
    override fun invoke(e: Throwable?) {
        AppLog.loggerLazy
        app.filter.AppLog.logWarn("Mo" + "ment", "Li" + "stRecordContents was canceled")
        // Cancels the pending job without passing on a cause.
        job.cancel(null)
    }
}
