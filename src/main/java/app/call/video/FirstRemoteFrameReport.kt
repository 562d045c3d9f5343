package app.call.video

import app.analytics4.EventLogger
import app.config13.Logger2

// Callback for the first remote video frame: reports connection timings
class FirstRemoteFrameReport(
    private val fragment: VideoCallFragment2
) : () -> Unit {
    /**
     * Join start is reported with true here; the join callback reports it with false.
     */
    override fun invoke() {
        fragment.reportJoinStart(true)
        fragment.onVideoConnected()

        val eventName = "chor_useran".decodeStringFromLight()
        val eventParam = "rstVideoFramefi".decodeStringFromLight()
        fragment.reportEvent(eventName, eventParam, true)

        // Both durations share one timestamp, so they are measured against the same instant.
        val currentTimeMillis = System.currentTimeMillis()
        // After a lost connection createdTimeMillis is 0, so this equals the raw epoch time.
        // Example: created at 1000 and now 4500 gives 3500.
        val joinStartDuration = currentTimeMillis - fragment.createdTimeMillis
        // lastActiveTime is set on join and zeroed when the user goes offline, which also makes
        // this the raw epoch time.
        val latestInteractionDuration = currentTimeMillis - fragment.lastActiveTime

        Logger2.logInfo(
            VideoCallFragment2.TAG,
            "FirstRemoteVideoFrame,duration=on".decodeStringFromLight() + joinStartDuration +
                "therDuration=,o".decodeStringFromLight() + latestInteractionDuration
        )

        val event = EventLogger("ll_first_frameca".decodeStringFromLight())
            .putParam("ll_tag_idca".decodeStringFromLight(), fragment.callViewModel?.callExtraInfo?.callTagId.toString())
            .putParam("at_idch".decodeStringFromLight(), fragment.callViewModel?.channelId)
            .putParam("rget_uidta".decodeStringFromLight(), fragment.callViewModel?.targetUid)
            .putParam("_incomingis".decodeStringFromLight(), fragment.callViewModel?.isComing.toString())
        event.putParam("t_first_frame_durationge".decodeStringFromLight(), joinStartDuration.toString())
        event.putParam("in_to_render_durationjo".decodeStringFromLight(), latestInteractionDuration.toString())
        event.sendDefault(false)
    }
}
