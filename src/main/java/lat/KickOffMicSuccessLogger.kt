/*
 * Reports a successful kick off the mic with the millis elapsed since startTime; the MicUpdate
 * itself is not read.
 */
package lat

import app.live3.RoomReporter
import app.live.model2.MicUpdate

class KickOffMicSuccessLogger(private val startTime: Long) : (MicUpdate) -> Unit {
    override fun invoke(it: MicUpdate) {
        RoomReporter
            .reportWatchStat(System.currentTimeMillis() - startTime, "kick_off_mic", "success")
    }
}
