/*
 * Runs as a no-argument callback that posts event 4099 with a null payload on the event bus, then
 * builds one analytics event from the countdown view's room type, live id and mode type and sends
 * it through the default logger.
 */
package jalsazo.camvideo.live.live.view

import app.analytics4.EventLogger
import app.bus.EventBus
import live.party.ParamTag as LiveEvent
import text.StringDecoder
import app.analytics4.EventLogger as EventTracker

/**
 * Holds the countdown view only to read its room type, live id and mode type each time it is
 * invoked.
 */
internal class MelraRaResetReporter(private val view: MelraRaCountdownView) : Function0<Unit> {
    override fun invoke() {
        // Notify listeners through the event bus
        EventBus.post(
            LiveEvent(
                4099,
                (null as Any?)
            )
        )

        // Track analytics event
        val action = "re".plus("set")
        // The room type is turned into a string; live id and mode type are passed as they are.
        val roomType = view.roomType.toString()
        val liveId = view.liveId
        val modeType = view.modeType

        val eventLogger = EventLogger(StringDecoder.decode("ckme_barpi"))
        EventTracker.addParams("pety", eventLogger, action, "om_typero", roomType)
        EventTracker.addParams("ve_idli", eventLogger, liveId, "de_typemo", modeType)
        // Posting happens before the analytics send, so bus listeners see the event even if
        // logging fails afterwards.
        EventLogger.sendDefault(eventLogger, false, 3)
    }
}
