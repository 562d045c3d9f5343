/*
 * Reports a failed mic ban or unban, chosen by isBan, with the millis elapsed since startTime and
 * status "fail" followed directly by the error message.
 */
package lat

import app.live3.RoomReporter
import app.result.ErrorInfo

class BanMicFailLogger(private val isBan: Boolean, private val startTime: Long) : (ErrorInfo) -> Unit {
    override fun invoke(it: ErrorInfo) {
        RoomReporter.reportWatchStat(System.currentTimeMillis() - startTime, if (isBan) "ban_mic" else "remove_ban_mic", "fail" + it.message)
    }
}
