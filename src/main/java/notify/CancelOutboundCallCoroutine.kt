/*
 * Defines a suspendable flow body that sends one cancel-outbound-call request and emits its reply.
 * When invoked, it optionally logs the request and registers the request and response adapters
 * under the client's id. It then looks up the RequestEngine and suspends while the engine runs the
 * request. CancelOutboundCallResponseHandler holds the continuation, and the code resumes only
 * once that handler completes it. If the coroutine is cancelled, the engine's request handle goes
 * to CancelOutboundCallCancelHandler. The envelope is emitted only after the continuation resumes
 * with a value.
 */
package notify

import com.jalsazo.lib.ralratia.ServiceLocator
import app.filter.AppLog
import app.font.FontUtils
import app.net.wire.ProtoAdapterRegistry
import app.net.wire.ResponseEnvelope
import app.net6.RequestContext
import app.net6.RequestOptions
import app.text.StringDecoder
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine
import net.renvanix.RequestEngine

/**
 * Each constructor value is passed straight into createSimpleRequest, so a null context falls back
 * to the client default while null ttlTag, options or label are passed on as they are.
 */
class CancelOutboundCallCoroutine(
    val message: CancelOutboundCallReq,
    val client: CallApiClient,
    val context: RequestContext?,
    val timeoutMs: Int,
    val ttlTag: Long?,
    val options: RequestOptions?,
    val label: String?,
) : suspend (FlowCollector<ResponseEnvelope<GameEventResponse>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ResponseEnvelope<GameEventResponse>>) {
        // Logs the request and registers its proto adapters while the flag is set
        if (FontUtils.initialized) {
            AppLog.logInfo(
                StringDecoder.decode("llCa"),
                StringDecoder.decode("ncelOutboundCall requested: Ca") + message
            )
            ProtoAdapterRegistry.register(
                client.clientId,
                StringDecoder.decode("ll.CancelOutboundCallCa"),
                CancelOutboundCallReq.ADAPTER,
                GameEventResponse.ADAPTER
            )
        }
        // The engine is fetched from the ServiceLocator on every invocation rather than held in a
        // field.
        val engine = ServiceLocator.get(RequestEngine::class.java)

        // The continuation is the only link between the engine callback and this coroutine, so the
        // handler must resume it exactly once for invoke to continue.
        val response = suspendCancellableCoroutine<ResponseEnvelope<GameEventResponse>> { continuation ->
            val handle = engine.createSimpleRequest(
                client.accessToken,
                client.deviceId,
                // Falls back to the client's own context when none was given
                context ?: client.defaultRequestOptions,
                client.clientId,
                buildString {
                    // The method name is built by moving the literal's last two characters, at
                    // indices 21 and 22, in front of its first 21 characters.
                    append("ll.CancelOutboundCallCa".substring(21, 23))
                    append("ll.CancelOutboundCallCa".substring(0, 21))
                }
                ,
                timeoutMs,
                message.encode(),
                ttlTag,
                options,
                label,
                CancelOutboundCallResponseHandler(continuation)
            )

            // Handle coroutine cancellation
            continuation.invokeOnCancellation(CancelOutboundCallCancelHandler(handle))
        }
        // Runs only after the continuation resumes with a value; if it resumes with an exception,
        // nothing is emitted.
        collector.emit(response)
    }
}
