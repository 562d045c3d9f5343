package calltrack

import stats.CallEventReporter

/**
 * Reports a step of a private call (who placed it, on which channel and call) to the call-event
 * log, with the step's extra JSON.
 */
object CallTracker {

    fun track(
        event: String,
        extra: String = "",
        channelId: String = "",
        callId: String = "",
        from: String = "",
        role: String = ""
    ) {
        CallEventReporter.report(
            type = role,
            _event = event,
            _from = from,
            _to = channelId,
            _msg = callId,
            ext = extra,
            mid = ""
        )
    }
}
