package stats

import app.analytics4.EventLogger

/**
 * Sends one call event to the analytics logger: the event name, with its type, the two sides, the
 * message, the extra data and the message id as parameters (keys named as the callers name them).
 */
object CallEventReporter {
    @JvmStatic
    fun report(type: String, _event: String, _from: String, _to: String, _msg: String, ext: String, mid: String) {
        EventLogger(_event)
            .putParam("type", type)
            .putParam("from", _from)
            .putParam("to", _to)
            .putParam("msg", _msg)
            .putParam("ext", ext)
            .putParam("mid", mid)
            .send()
    }
}
