package app.call.video

import app.config13.Logger2

/**
 * Listens for the leaveChannel callback.
 * This callback occurs when the local user leaves the channel.
 */
class LeaveChannelAction(val fragment: VideoCallFragment2) : () -> Unit {
    override fun invoke() {
        // Setting the time to 0 marks that no channel is joined. The reset happens even when the
        // fragment is not resumed.
        fragment.joinChannelTime = 0L
        Logger2.logDebug(VideoCallFragment2.TAG, "onLeaveChannelListener isResumed=" + fragment.isResumed)
    }
}
