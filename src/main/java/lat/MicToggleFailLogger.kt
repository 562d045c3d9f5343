/*
 * Reports a failed mic open (isOpen true) or close with the millis elapsed since startTime and
 * status "fail:" plus the error message.
 */
package lat

import app.live3.RoomReporter
import app.result.ErrorInfo

class MicToggleFailLogger(private val isOpen: Boolean, private val startTime: Long) : (ErrorInfo) -> Unit {
    override fun invoke(it: ErrorInfo) {
        RoomReporter.reportWatchStat(System.currentTimeMillis() - startTime, if (isOpen) "open_mic" else "close_mic", "fail:" + it.message)
    }
}
