/*
 * Reports a successful mic ban or unban, chosen by isBan, with the millis elapsed since startTime;
 * the MicUpdate is not read.
 */
package lat

import app.live3.RoomReporter
import app.live.model2.MicUpdate

class BanMicSuccessLogger(private val isBan: Boolean, private val startTime: Long) : (MicUpdate) -> Unit {
    override fun invoke(it: MicUpdate) {
        RoomReporter.reportWatchStat(System.currentTimeMillis() - startTime, if (isBan) "ban_mic" else "remove_ban_mic", "success")
    }
}
