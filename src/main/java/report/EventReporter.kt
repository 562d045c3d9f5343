package report

import app.analytics4.EventLogger
import app.zip.ParamMap

/**
 * Sends a named event at once. The offline resource flow's steps fill the event's params through a
 * ParamMap (their report lambdas: project id, page, type, sub type, source, error code and
 * message); a call without params sends the bare event.
 */
object EventReporter {

    @JvmStatic
    @JvmOverloads
    fun report(eventName: String, fill: ((ParamMap) -> Unit)? = null) {
        val event = EventLogger(eventName)
        if (fill != null) {
            val params = ParamMap()
            fill(params)
            for ((key, value) in params.entries) {
                event.putParam(key as String, value as String?)
            }
        }
        event.send()
    }
}
