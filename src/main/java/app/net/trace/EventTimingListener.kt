package app.net.trace

import okhttp3.EventListener

/**
 * Base of the request timing listeners: times are wall-clock milliseconds, and each step's message
 * is printed when [printToConsole] is set, else kept in [log] to go with the request's report.
 */
open class EventTimingListener(val printToConsole: Boolean) : EventListener() {

    val log = StringBuilder()

    fun now(): Long = System.currentTimeMillis()

    fun logMessage(message: String) {
        if (printToConsole) {
            println(message)
        } else {
            log.append(now()).append(' ').append(message).append('\n')
        }
    }
}
