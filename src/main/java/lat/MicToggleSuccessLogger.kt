package lat

import app.live3.RoomReporter
import app.live.model2.MicUpdate

/**
 * Success counterpart of MicToggleFailLogger: reports open_mic or close_mic with the time since
 * startTime.
 */
class MicToggleSuccessLogger(private val isOpen: Boolean, private val startTime: Long) : (MicUpdate) -> Unit {
    override fun invoke(it: MicUpdate) {
        RoomReporter.reportWatchStat(System.currentTimeMillis() - startTime, if (isOpen) "open_mic" else "close_mic", "success")
    }
}
