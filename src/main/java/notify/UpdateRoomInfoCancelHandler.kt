/*
 * Ignores the Throwable it receives; each call logs a cancel warning and cancels the held Job.
 */
package notify

import app.filter.AppLog
import kotlinx.coroutines.Job

class UpdateRoomInfoCancelHandler(
    val handle: Job
) : (Throwable?) -> Unit {
    override fun invoke(it: Throwable?) {
        AppLog.logWarn("Pr" + "ivateRoom", "Up" + "dateRoomInfo was canceled")
        handle.cancel(null)
    }
}
