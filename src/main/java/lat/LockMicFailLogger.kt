/*
 * Reports a failed mic lock (isLock true) or unlock with the millis elapsed since startTime and
 * status "fail:" plus the error message.
 */
package lat

import app.live3.RoomReporter
import app.result.ErrorInfo

class LockMicFailLogger(private val isLock: Boolean, private val startTime: Long) : (ErrorInfo) -> Unit {
    override fun invoke(it: ErrorInfo) {
        RoomReporter.reportWatchStat(System.currentTimeMillis() - startTime, if (isLock) "lock_mic" else "remove_lock_mic", "fail:" + it.message)
    }
}
