package app.callreport

import app.analytics4.EventLogger

/**
 * Sends the call-flow events: how a fake or real call ended, and the steps of bringing the app to
 * the front for a call (a step code with the flow it belongs to, and a named step with whether the
 * call session was live at that moment).
 */
object CallReporter {

    /** How a call ended: its type, channel, end reason, the other side and any extra message. */
    @JvmStatic
    fun report(callType: Int, channelId: String, reason: String, accountId: String, extraMessage: String) {
        val logger = EventLogger("call_end")
        logger.putParam("call_type", callType.toString())
        logger.putParam("channel_id", channelId)
        logger.putParam("reason", reason)
        logger.putParam("target_uid", accountId)
        logger.putParam("extra", extraMessage)
        logger.send()
    }

    /** One numbered step of a call flow, and whether that step succeeded. */
    @JvmStatic
    fun reportCode(code: String, flowId: String, flowSource: String, success: Boolean) {
        val logger = EventLogger("call_flow_step")
        logger.putParam("code", code)
        logger.putParam("flow_id", flowId)
        logger.putParam("flow_source", flowSource)
        logger.putParam("success", success.toString())
        logger.send()
    }

    /** A named step of a call flow, with whether the call session was enabled then. */
    @JvmStatic
    fun reportEvent(event: String, flowSource: String, sessionEnabled: Boolean) {
        val logger = EventLogger(event)
        logger.putParam("flow_source", flowSource)
        logger.putParam("session_enabled", sessionEnabled.toString())
        logger.send()
    }
}
