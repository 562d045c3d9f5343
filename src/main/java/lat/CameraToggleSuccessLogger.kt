package lat

import app.live3.RoomReporter
import app.live.model2.MicUpdate

/**
 * Success counterpart of CameraToggleFailLogger: reports open_camera or close_camera with the time
 * since startTime, as MicToggleSuccessLogger does for the microphone.
 */
class CameraToggleSuccessLogger(private val isOpen: Boolean, private val startTime: Long) : (MicUpdate) -> Unit {
    override fun invoke(it: MicUpdate) {
        RoomReporter.reportWatchStat(System.currentTimeMillis() - startTime, if (isOpen) "open_camera" else "close_camera", "success")
    }
}
