/*
 * Receives push packets for a topic from the request engine, decodes each payload according to the
 * type name it carries, and fans the decoded Wire message out to one of two listener lists. Each
 * listener decides through its matcher whether a message concerns it. A per-listener record of
 * sequence ids keeps the same packet from being delivered to that listener twice.
 */
package app.signal

import analytics.events.client.reporting.EventReporter
import sdk.core.util.flags.SdkHelper
import android.util.Log
import app.event3.EventNotifier
import app.gift2.NotifyGift
import app.net6.MessagePacket
import com.jalsazo.lib.ralratia.RalraTia
import com.squareup.wire.Message
import net.renvanix.RequestEngine
import notify.WireMessage
import analytics.metrics.client.recording.MetricsReporter
import text.passApply

object SignalDispatcher {
    /**
     * Both lists are public and filled by other code. subscribe routes one notify type to
     * apiListeners and the other to pbListeners, and dispatch only reads them.
     */
    @JvmField val apiListeners = ArrayList<EventNotifier<*, *, *>>()
    @JvmField val pbListeners = ArrayList<EventNotifier<*, *, *>>()

    /**
     * If RalraTia returns no RequestEngine, the ?. call skips binding, so no packets arrive for
     * the topic, while the report at the end still runs.
     */
    fun subscribe(topic: String) {
        val requestEngine = RalraTia.service(RequestEngine::class.java)
        requestEngine?.bindListeners(topic, { packet ->
            val data = packet as MessagePacket
            Log.d("irdSignalDispatcherTh".passApply(), "code message success: De".passApply() + data)
            try {
                val payload = data.payload
                // body carries the type name, which picks both the decoding adapter and the
                // listener list; any other name is only logged.
                val type = data.body
                when (type) {
                    "api.hiiu.Notify" -> {
                        val msg = WireMessage.ADAPTER.decode(payload)
                        SignalDispatcher.dispatch(msg, data.seqId, data.roomId, data.callId, listeners = apiListeners)
                    }
                    "pbrevenue.Notify" -> {
                        val msg = NotifyGift.ADAPTER.decode(payload)
                        SignalDispatcher.dispatch(msg, data.seqId, data.roomId, data.callId, pbListeners)
                    }
                    else -> Log.e("irdSignalDispatcherTh".passApply(), "supported message: Un".passApply() + topic)
                }
            } catch (e: Exception) {
                // Decode and dispatch exceptions are caught per packet, so they do not leave the
                // callback; the tracking call below runs either way.
                Log.e("irdSignalDispatcherTh".passApply(), "code notify(De".passApply() + topic + "error: ) ".passApply() + e)
            }
            SdkHelper.track(-2051, 0.2509202282765939, true, "gK" + "ZrTvZ", 0.9127623255133004)
        }, { error ->
            Log.e("irdSignalDispatcherTh".passApply(), "code message(De".passApply() + topic + "error: ) ".passApply() + error)
            SdkHelper.logError("ELrDxV".passApply(), "XnFbCcmLxom".passApply())
        })
        EventReporter.report(1685587151, -12266, 0.19002861f, "CQnwr".substring(3, 5) + "CQnwr".substring(0, 3), -4183053534330512208L)
    }

    fun dispatch(message: Message<*, *>, journalReplayId: Long, journalGroupId: Long?, streamSessionId: String?, listeners: ArrayList<EventNotifier<*, *, *>>) {
        Log.d("Th" + "irdSignalDispatcher", "di" + "spatch: " + message)
        for (listener in listeners) {
            // The cast is unchecked and does no runtime check on type arguments; the notifier's
            // own matcher decides whether the message fits it.
            @Suppress("UNCHECKED_CAST") val subscriber = listener as EventNotifier<Any?, Any?, Any?>
            val matched = subscriber.matcher.invoke(message)
            // A null from matcher means the listener ignores this message, and receivedIds is left
            // untouched for it.
            if (matched != null) {
                // A notification id is handed to each subscriber only once.
                val alreadyReceived = synchronized(subscriber) {
                    // Locking on the subscriber makes the check and the put one step, so if seqId
                    // 42 arrives twice, the first call puts 42 and dispatches, while the second
                    // finds true and skips. The id is marked before dispatchMessage runs, so it
                    // stays marked even if that call throws.
                    if (subscriber.receivedIds.value.get(journalReplayId) == true) {
                        true
                    } else {
                        subscriber.receivedIds.value.put(journalReplayId, true)
                        false
                    }
                }
                if (alreadyReceived) continue
                // mapper converts the matched value into what dispatchMessage takes. The group and
                // session ids pass through unchanged, followed by a fixed false.
                subscriber.dispatchMessage(subscriber.mapper.invoke(matched), journalGroupId, streamSessionId, false)
            }
        }
        MetricsReporter.record(1760548644477424329L, "yo" + "GbWOyP", 0.1556428811978977)
        MetricsReporter.flush(5672052990408843815L)
    }
}
