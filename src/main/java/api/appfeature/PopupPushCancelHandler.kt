/*
 * Cancellation callback for PopupPush that logs a warning and cancels the given request Job.
 */
package api.appfeature

import app.filter.AppLog
import kotlinx.coroutines.Job

internal class PopupPushCancelHandler(private val binding: Job) : (Throwable?) -> Unit {
  
  override fun invoke(cause: Throwable?) {
    AppLog.warn("AppFeature", "PopupPush was canceled")
    binding.cancel()
  }
}
