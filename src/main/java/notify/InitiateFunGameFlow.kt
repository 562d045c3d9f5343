/*
 * Runs a single fun-game initiation call for each invocation with a flow collector. The request is
 * encoded, handed to the RequestEngine taken from ServiceLocator, and the coroutine waits for the
 * engine's response callback. That callback either resumes with a ResponseEnvelope, whose body is
 * decoded by InitiateFunGameRsp.ADAPTER, or resumes with an exception. Only the envelope is
 * emitted to the collector. If the coroutine is cancelled while waiting, the engine call is
 * cancelled through its returned handle.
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
class InitiateFunGameFlow(
    private val request: InitiateFunGameReq,
    private val service: ApiCallService,
    private val context: RequestContext?,
    private val type: Int,
    private val timeout: Long?,
    private val options: RequestOptions?,
    private val extra: String?
) : suspend (FlowCollector<ResponseEnvelope<InitiateFunGameRsp>>) -> Unit {

    /**
     * Each call of this suspend function issues a new request, so collecting the same flow twice
     * sends it twice.
     */
    override suspend fun invoke(collector: FlowCollector<ResponseEnvelope<InitiateFunGameRsp>>) {
        // The coroutine stays suspended until the engine callback resumes cont with a value or an
        // exception.
        val response = suspendCancellableCoroutine<ResponseEnvelope<InitiateFunGameRsp>> { cont ->
                if (FontUtils.initialized) {
                    AppLog.logInfo(
                        decodeString("ivateRoomPr"),
                        decodeString("itiateFunGame requested: In") + request
                    )
                    // Adapters are registered against service.authToken only when
                    // FontUtils.initialized is true, and this happens again on every invocation.
                    ProtoAdapterRegistry.register(
                        service.authToken,
                        decodeString("ivateRoom.InitiateFunGamePr"),
                        InitiateFunGameReq.ADAPTER,
                        InitiateFunGameRsp.ADAPTER
                    )
                }

                // When context is null, service.defaultOptions is used instead, and the request
                // bytes come from request.encode() at this point.
                val callId = ServiceLocator.get(RequestEngine::class.java).createSimpleRequest(
                    service.serverUrl,
                    service.clientId,
                    context ?: service.defaultOptions,
                    service.authToken,
                    "Pr"+"ivateRoom.In"+"itiateFunGame",
                    type,
                    request.encode(),
                    timeout,
                    options,
                    extra,
                    { response: ServerResponse ->

                            if (response.isSuccess()) {
                                // An absent body is treated as success with an empty payload: the
                                // null result is replaced by an empty response in the
                                // envelope.
                                val result = try {
                                    response.body?.let {
                                        InitiateFunGameRsp.ADAPTER.decode(
                                            it
                                        )
                                    }
                                } catch (e: Exception) {
                                    cont.resumeWithException(e)
                                    // Leaving the lambda here ensures cont is not resumed a second
                                    // time with an envelope after the decode failure.
                                    return@createSimpleRequest
                                }
                                // When there are no headers, server time or seqId, the envelope
                                // still wraps whatever the ServerResponse reports, together with
                                // the decoded or empty payload.
                                cont.resume(
                                    ResponseEnvelope(
                                        result ?: InitiateFunGameRsp(),
                                        response.headers,
                                        response.serverTime,
                                        response.seqId
                                    )
                                )

                                // This logging happens after the coroutine has already been
                                // resumed.
                                if (FontUtils.initialized) {
                                    AppLog.logInfo(
                                        "Pr"+"ivateRoom",
                                        "In"+"itiateFunGame response: $result"
                                    )
                                }

                            } else {
                                // The error log is not gated on FontUtils.initialized, and the
                                // NetException below receives the raw body along with the response
                                // codes, toast, headers and seqId.
                                AppLog.logError(
                                    "Pr"+"ivateRoom",
                                    "In"+"itiateFunGame response: $response"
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

                // Registered after the engine call is created, so callId exists, and kotlinx runs
                // it immediately if cancellation has already happened.
                cont.invokeOnCancellation {
                    AppLog.logWarn(
                        "Pr"+"ivateRoom",
                        "In"+"itiateFunGame was canceled"
                    )
                    callId.cancel()
                }
        }
        // Emission happens once, after a value resume; an exception resume throws out of invoke
        // before this line.
        collector.emit(response)
    }
}
