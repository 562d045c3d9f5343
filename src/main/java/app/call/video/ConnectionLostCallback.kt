package app.call.video

import app.config13.Logger2

// Callback for connection lost - Resets the join start time and logs
class ConnectionLostCallback(
    private val fragment: VideoCallFragment2
) : () -> Unit {
    override fun invoke() {
        // Any later first-frame duration then spans from epoch zero, not from creation.
        fragment.createdTimeMillis = 0L
        Logger2.logInfo(VideoCallFragment2.TAG, "on" + "ConnectionLost")
    }
}
