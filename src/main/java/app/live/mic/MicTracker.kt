package app.live.mic

import app.analytics4.EventLogger

/**
 * Tracking for the mic seats: a mic action that could not go ahead is sent as a mic-operate event
 * of the room, with the same keys as the room reporter's mic events.
 */
object MicTracker {
    /**
     * The record-audio permission was refused when a seat was taken: sends the room's scene, the
     * reason shown to the user and what the user did (the behaviour code).
     */
    @JvmStatic
    fun trackPermissionDenied(sceneType: String, reason: String, behavior: String) {
        val event = EventLogger("om_mic_operatero")
        event.putParam("pety", behavior)
        event.putParam("c_typemi", sceneType)
        event.putParam("asonre", reason)
        event.track()
    }
}
