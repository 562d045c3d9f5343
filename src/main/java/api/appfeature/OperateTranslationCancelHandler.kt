/*
 * Cancellation callback that logs a warning and cancels the request Job it was given.
 */
package api.appfeature

import app.filter.AppLog
import kotlinx.coroutines.Job

internal class OperateTranslationCancelHandler(private val binding: Job) : (Throwable?) -> Unit {
  
  override fun invoke(cause: Throwable?) {
    AppLog.warn("AppFeature", "OperateTranslationFunction was canceled")
    binding.cancel()
  }
}
