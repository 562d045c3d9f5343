package app.call.video

import app.config11.HangupReason
import app.config13.Logger2

// Callback for user offline - Indicates remote user has gone offline
class OfflineCallback(
    private val fragment: VideoCallFragment2
) : () -> Unit {
    override fun invoke() {
        // Zeroing this makes any later interaction duration equal the raw epoch time.
        fragment.lastActiveTime = 0L
        Logger2.logInfo(VideoCallFragment2.TAG, "vi" + "deo call user offline")
        // Does nothing when callViewModel is null.
        fragment.callViewModel?.finishCall(HangupReason.OppositeOffline, null)
    }
}
