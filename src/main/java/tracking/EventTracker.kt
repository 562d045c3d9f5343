package tracking

import app.analytics4.EventLogger

/**
 * Sends one action event: the value goes into the event under the given key, then the target
 * event is sent with the tracker flag and mask of EventLogger.sendDefault.
 */
object EventTracker {
    @JvmStatic
    fun logAction(key: String, event: EventLogger, value: String?, target: EventLogger, toTracker: Boolean, mask: Int) {
        event.putParam(key, value)
        EventLogger.sendDefault(target, toTracker, mask)
    }
}
