package app.call.video

import app.draw.AppUtils

// Callback for user joined - Indicates user has successfully joined the call
class JoinedCallback(
    private val fragment: VideoCallFragment2
) : (Int) -> Unit {
    override fun invoke(uid: Int) {
        // This is the baseline for the interaction duration measured on the first remote frame.
        fragment.lastActiveTime = System.currentTimeMillis()
        fragment.reportJoinStart(false)

        // The connection counts as successful at join time only when this check passes. Otherwise
        // it waits for a frame.
        if (AppUtils.isAllowedInterviewee()) {
            fragment.onVideoConnected()
        }
        val eventName = "chor_useran".substring(9, 11) + "chor_useran".substring(0, 9)
        val eventParam = "erVideoJoinedus".substring(13, 15) + "erVideoJoinedus".substring(0, 13)
        fragment.reportEvent(eventName, eventParam, true)
    }
}
