/*
 * Cancellation callback that logs a warning and cancels the given Job; the Throwable passed in is
 * ignored.
 */
package notify

import app.filter.AppLog
import kotlinx.coroutines.Job

class CancelOutboundCallCancelHandler(private val handle: Job) :
    (Throwable?) -> Unit {
  override fun invoke(e: Throwable?) {
    AppLog.logWarn("Ca" + "ll", "Ca" + "ncelOutboundCall was canceled")
    handle.cancel(null)
  }
}
