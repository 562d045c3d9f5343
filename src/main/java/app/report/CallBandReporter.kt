package app.report

import app.analytics4.EventLogger
import app.config11.CallScene
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext

/**
 * Reports, while a call is set up, a band (heartbeat) event with the call's channel, tag and scene
 * at a fixed interval. [job] is the running report; a new call cancels the old one and starts its own.
 */
object CallBandReporter {

    /** The time between two reports. */
    const val REPORT_INTERVAL_MS = 10_000L

    var job: Job? = null

    /** Sends the band event for the call at once and then every [REPORT_INTERVAL_MS] until cancelled. */
    suspend fun reportPeriodically(channelId: String, callTagId: String, callScene: CallScene) {
        var count = 0
        while (coroutineContext.isActive) {
            count++
            EventLogger("call_band")
                .putParam("channel_id", channelId)
                .putParam("call_tag_id", callTagId)
                .putParam("call_scene", callScene.value)
                .putParam("count", count.toString())
                .send()
            delay(REPORT_INTERVAL_MS)
        }
    }
}
