/*
 * Cancellation handler that logs a warning and cancels the stored Job, ignoring the cause it
 * receives.
 */
package app.live

import app.filter.AppLog
import kotlinx.coroutines.Job

class SwitchLiveToolboxVisibleEntryCancel(
  private val binding: Job,
) : (Throwable?) -> Unit {
  override fun invoke(cause: Throwable?) {
    AppLog.logWarn(
      "Li" + "veCore",
      "Sw" + "itchLiveToolboxVisibleEntry was canceled",
    )
    binding.cancel(null)
  }
}
