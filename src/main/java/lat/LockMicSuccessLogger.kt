/*
 * Reports a successful mic lock (isLock true) or unlock with the millis elapsed since startTime;
 * the MicUpdate is not read.
 */
package lat

import app.live3.RoomReporter
import app.live.model2.MicUpdate

class LockMicSuccessLogger(private val isLock: Boolean, private val startTime: Long) : (MicUpdate) -> Unit {
    override fun invoke(it: MicUpdate) {
        RoomReporter.reportWatchStat(System.currentTimeMillis() - startTime, if (isLock) "lock_mic" else "remove_lock_mic", "success")
    }
}
