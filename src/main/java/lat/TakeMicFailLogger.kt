package lat

import app.live3.RoomReporter
import app.result.ErrorInfo

class TakeMicFailLogger(private val startTime: Long) : (ErrorInfo) -> Unit {
    override fun invoke(it: ErrorInfo) {
        // Failure is reported as "fail:" plus the error message, timed from startTime.
        RoomReporter.reportWatchStat(System.currentTimeMillis() - startTime, "take_mic", "fail:" + it.message)
    }
}
