/*
 * Cancellation callback that logs an "AbTest" warning and cancels the request Job.
 */
package api.appfeature

import app.filter.AppLog
import kotlinx.coroutines.Job

internal class TestCancelHandler(private val binding: Job) : (Throwable?) -> Unit {
  
  override fun invoke(cause: Throwable?) {
    AppLog.warn("AppFeature", "AbTest was canceled")
    binding.cancel()
  }
}
