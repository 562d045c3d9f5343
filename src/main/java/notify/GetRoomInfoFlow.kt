/*
 * Performs one remote call each time it is invoked with a flow collector. It encodes the room-info
 * request, sends it through the RequestEngine obtained from ServiceLocator, suspends until the
 * engine's callback answers, and then emits a single ResponseEnvelope. On success the body is
 * decoded with GetRoomInfoResponse.ADAPTER. A server failure or a decode error resumes the
 * coroutine with an exception instead, so nothing is emitted. Cancelling the waiting coroutine
 * cancels the engine call through the handle returned when the call was created.
 */
package notify

import app.net.wire.ProtoAdapterRegistry
import app.net.wire.ResponseEnvelope
import app.net6.RequestContext
import app.net6.RequestOptions
import app.net6.ServerResponse
import com.jalsazo.lib.wire.publish.NetException
import app.font.FontUtils
import com.jalsazo.lib.ralratia.ServiceLocator
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import app.filter.AppLog
import net.renvanix.RequestEngine
import text.decodeString
import kotlin.coroutines.resumeWithException

/** Flow body that sends the encoded request through the request engine and emits the response envelope. */
class GetRoomInfoFlow(
    private val request: GetRoomInfoRequest,
    private val service: ApiCallService,
    private val context: RequestContext?,
    private val type: Int,
    private val timeout: Long?,
    private val options: RequestOptions?,
    private val extra: String?
) : suspend (FlowCollector<ResponseEnvelope<GetRoomInfoResponse>>) -> Unit {

    /**
     * Because the class implements the suspending FlowCollector function type, an instance can
     * serve as a flow body, and each invocation repeats the whole request.
     */
    override suspend fun invoke(collector: FlowCollector<ResponseEnvelope<GetRoomInfoResponse>>) {
        // Suspends until the callback below resumes cont, either with an envelope or with an
        // exception.
        val response = suspendCancellableCoroutine<ResponseEnvelope<GetRoomInfoResponse>> { cont ->
                if (FontUtils.initialized) {
                    AppLog.logInfo(
                        decodeString("ivateRoomPr"),
                        decodeString("tRoomInfo requested: Ge") + request
                    )
                    // Adapter registration under the auth token happens only while
                    // FontUtils.initialized is true, and it is repeated on every invocation.
                    ProtoAdapterRegistry.register(
                        service.authToken,
                        decodeString("ivateRoom.GetRoomInfoPr"),
                        GetRoomInfoRequest.ADAPTER,
                        GetRoomInfoResponse.ADAPTER
                    )
                }

                // A null context falls back to service.defaultOptions, and request.encode() runs
                // here, before the engine is called.
                val callId = ServiceLocator.get(RequestEngine::class.java).createSimpleRequest(
                    service.serverUrl,
                    service.clientId,
                    context ?: service.defaultOptions,
                    service.authToken,
                    "Pr"+"ivateRoom.Ge"+"tRoomInfo",
                    type,
                    request.encode(),
                    timeout,
                    options,
                    extra,
                    { response: ServerResponse ->

                            if (response.isSuccess()) {
                                // A null body yields a null result, which is replaced below by an
                                // empty response, so success always produces an
                                // envelope.
                                val result = try {
                                    response.body?.let {
                                        GetRoomInfoResponse.ADAPTER.decode(
                                            it
                                        )
                                    }
                                } catch (e: Exception) {
                                    cont.resumeWithException(e)
                                    // Returning from the lambda stops the success path from also
                                    // calling resume after resumeWithException.
                                    return@createSimpleRequest
                                }
                                cont.resume(
                                    ResponseEnvelope(
                                        result ?: GetRoomInfoResponse(),
                                        response.headers,
                                        response.serverTime,
                                        response.seqId
                                    )
                                )

                                // The log call runs after resume, so logging does not hold back
                                // the waiting coroutine.
                                if (FontUtils.initialized) {
                                    AppLog.logInfo(
                                        "Pr"+"ivateRoom",
                                        "Ge"+"tRoomInfo response: $result"
                                    )
                                }

                            } else {
                                // Failures are logged whatever FontUtils.initialized is, and the
                                // netCode, message, resultCode, toast, headers, raw body and seqId
                                // all go into the NetException.
                                AppLog.logError(
                                    "Pr"+"ivateRoom",
                                    "Ge"+"tRoomInfo response: $response"
                                )
                                cont.resumeWithException(NetException(
                                        response.netCode,
                                        response.message,
                                        response.resultCode,
                                        response.toast,
                                        response.headers,
                                        response.body,
                                        response.seqId
                                    ))
                            }
                    })

                // This is installed only after createSimpleRequest returns, and kotlinx runs it at
                // once if the coroutine is already cancelled by then.
                cont.invokeOnCancellation {
                    AppLog.logWarn(
                        "Pr"+"ivateRoom",
                        "Ge"+"tRoomInfo was canceled"
                    )
                    callId.cancel()
                }
        }
        // This is reached only after a successful resume, while exceptions passed to cont
        // propagate out of invoke without reaching the collector.
        collector.emit(response)
    }
}
