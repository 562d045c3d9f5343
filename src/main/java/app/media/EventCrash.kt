package app.media

import app.analytics4.EventLogger

/**
 * Reports the event named by this string: the block puts its parameters on a new EventLogger
 * (as receiver and as argument), then the event is sent.
 */
fun String.eventCrash(block: EventLogger.(EventLogger) -> Unit) {
    val logger = EventLogger(this)
    logger.block(logger)
    logger.report()
}
