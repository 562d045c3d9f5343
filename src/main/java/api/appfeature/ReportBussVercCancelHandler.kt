/*
 * Cancellation callback for ReportBussVerc that logs a warning and cancels the request Job.
 */
package api.appfeature

import app.filter.AppLog
import kotlinx.coroutines.Job

internal class ReportBussVercCancelHandler(private val binding: Job) : (Throwable?) -> Unit {
  
  override fun invoke(cause: Throwable?) {
    AppLog.warn("AppFeature", "ReportBussVerc was canceled")
    binding.cancel()
  }
}
