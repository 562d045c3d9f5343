package app.tracking

import app.analytics4.EventLogger

/**
 * Holds the event that a login reports once when it has waited five seconds for the device id.
 * The event is built on first use.
 */
object LoginTracker {
    @JvmField
    val trackerLazy: Lazy<EventLogger> = lazy { EventLogger("login_wait_did") }
}
