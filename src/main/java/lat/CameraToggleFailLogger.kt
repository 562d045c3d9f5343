package lat

import app.live3.RoomReporter
import app.result.ErrorInfo

class CameraToggleFailLogger(private val isOpen: Boolean, private val startTime: Long) : (ErrorInfo) -> Unit {
    override fun invoke(it: ErrorInfo) {
        // The flag picks open_camera or close_camera. The failure text carries the error message.
        RoomReporter.reportWatchStat(System.currentTimeMillis() - startTime, if (isOpen) "open_camera" else "close_camera", "fail:" + it.message)
    }
}
