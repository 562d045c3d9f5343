/*
 * Sends a room initiation request and emits the envelope that comes back, with the response and
 * cancellation logic held in separate handler objects rather than inline lambdas. The encoded
 * request goes to the RequestEngine from ServiceLocator, and the coroutine suspends until the
 * continuation is resumed.
 */
package notify

import app.net.wire.ProtoAdapterRegistry
import app.net.wire.ResponseEnvelope
import app.net6.RequestContext
import app.net6.RequestOptions
import app.font.FontUtils
import com.jalsazo.lib.ralratia.ServiceLocator
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine
import app.filter.AppLog
import net.renvanix.RequestEngine
import text.decodeString

/** Flow body that sends the encoded request through the request engine and emits the response envelope. */
class InitiateRoomFlow(
    private val request: InitiateCallRequest,
    private val service: ApiCallService,
    private val context: RequestContext?,
    private val type: Int,
    private val timeout: Long?,
    private val options: RequestOptions?,
    private val extra: String?
) : suspend (FlowCollector<ResponseEnvelope<CallInitiateResponse>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ResponseEnvelope<CallInitiateResponse>>) {
        val response = suspendCancellableCoroutine<ResponseEnvelope<CallInitiateResponse>> { cont ->
                if (FontUtils.initialized) {
                    AppLog.logInfo(
                        decodeString("ivateRoomPr"),
                        decodeString("itiate requested: In") + request
                    )
                    ProtoAdapterRegistry.register(
                        service.authToken,
                        decodeString("ivateRoom.InitiatePr"),
                        InitiateCallRequest.ADAPTER,
                        CallInitiateResponse.ADAPTER
                    )
                }

                // A null context is replaced by service.defaultOptions, and the continuation is
                // handed to InitiateResponseHandler, which is the only place in this block that
                // can resume it.
                val callId = ServiceLocator.get(RequestEngine::class.java).createSimpleRequest(
                    service.serverUrl,
                    service.clientId,
                    context ?: service.defaultOptions,
                    service.authToken,
                    "Pr"+"ivateRoom.In"+"itiate",
                    type,
                    request.encode(),
                    timeout,
                    options,
                    extra,
                    InitiateResponseHandler(cont)
                )

                // The engine's returned callId is given to InitiateCancelHandler, which is
                // installed after the request is created, and kotlinx runs it at once if the
                // coroutine is already cancelled.
                cont.invokeOnCancellation(InitiateCancelHandler(callId))
        }
        // This is reached only when cont is resumed with a value; an exception resume ends invoke
        // without emitting.
        collector.emit(response)
    }
}
