/*
 * Sends one analytics event for an opening report. The event name depends on kind, and the event
 * carries the source, the reported flag and the current AV and private chat states.
 */
package app.metrics3

import app.analytics4.EventLogger
import app.callreport.ChatStateManager
import app.flags.StringHelper.StringAppender
import decoding.StringDecoder
import reporting.ListJoiner

internal object OseOpeningReporter {
    /**
     * Its current value is sent as a parameter with each report.
     */
    @JvmField
    var reported: Boolean = false

    @JvmStatic
    fun reportOpening(source: String, kind: String) {
        val builder: EventLogger
        // Each event name is built by moving the literal's last two characters to the front. Any
        // kind other than "trigger" or "next_start" returns without sending.
        if (kind == "trigger") {
            val event = StringBuilder()
            val func1 = "ose_app_0506cl".substring(0, 12)
            val func2 = "ose_app_0506cl".substring(12, 14)
            event.append(func2).append(func1)
            val eventKey = event.toString()
            builder = EventLogger(eventKey)
        } else if (kind == "next_start") {
            val event = StringBuilder()
            val head = "ose_app_next_start_0506cl".substring(0, 23)
            val tail = "ose_app_next_start_0506cl".substring(23, 25)
            event.append(tail).append(head)
            val eventKey = event.toString()
            builder = EventLogger(eventKey)
        } else {
            return
        }
        // Each helper adds one parameter and returns the key for the next one, so these calls must
        // stay in this order.
        val nextKey = ListJoiner.putStringParam("pety", builder, source, "re_service_openingfo")
        val meta = StringAppender.putBooleanParam(reported, builder, nextKey, "_callingis")
        builder.putParam(meta, ChatStateManager.getInstance().isAvChatting.get().toString())
        builder.putParam(
            StringDecoder.decode("_private_callingis"),
            ChatStateManager.getInstance().isPrivateChatting.get().toString()
        )
        // Mask 3 turns the tracker off, so the event goes to the resource and to Firebase, with
        // Firebase getting only the stamp.
        EventLogger.sendDefault(builder, false, 3)
    }
}
