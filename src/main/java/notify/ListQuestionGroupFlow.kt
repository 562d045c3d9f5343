/*
 * Fetches the winner question-group list through one remote call per invocation with a flow
 * collector. It encodes the request, passes it to the RequestEngine from ServiceLocator, and
 * suspends until the engine's callback responds. A successful response is decoded with
 * WinerQuestionGroupListResponse.ADAPTER and emitted inside a ResponseEnvelope. A server failure
 * or a decode error resumes with an exception instead, so the collector receives nothing.
 * Cancelling the waiting coroutine cancels the underlying call through the handle the engine
 * returned.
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
class ListQuestionGroupFlow(
    private val request: ListWinnerQuestionGroupRequest,
    private val service: ApiCallService,
    private val context: RequestContext?,
    private val type: Int,
    private val timeout: Long?,
    private val options: RequestOptions?,
    private val extra: String?
) : suspend (FlowCollector<ResponseEnvelope<WinerQuestionGroupListResponse>>) -> Unit {

    /**
     * As an implementation of the suspending FlowCollector function type, this serves as a flow
     * body, and every invocation starts a fresh call.
     */
    override suspend fun invoke(collector: FlowCollector<ResponseEnvelope<WinerQuestionGroupListResponse>>) {
        // Waits here until the callback resumes cont, either with the envelope or with an
        // exception.
        val response = suspendCancellableCoroutine<ResponseEnvelope<WinerQuestionGroupListResponse>> { cont ->
                if (FontUtils.initialized) {
                    AppLog.logInfo(
                        decodeString("ivateRoomPr"),
                        decodeString("stWinerQuestionGroup requested: Li") + request
                    )
                    // The request and response adapters are registered under service.authToken
                    // only while FontUtils.initialized is true, on each invocation.
                    ProtoAdapterRegistry.register(
                        service.authToken,
                        decodeString("ivateRoom.ListWinerQuestionGroupPr"),
                        ListWinnerQuestionGroupRequest.ADAPTER,
                        WinerQuestionGroupListResponse.ADAPTER
                    )
                }

                // service.defaultOptions stands in for a null context, and encoding of the request
                // happens before the engine receives it.
                val callId = ServiceLocator.get(RequestEngine::class.java).createSimpleRequest(
                    service.serverUrl,
                    service.clientId,
                    context ?: service.defaultOptions,
                    service.authToken,
                    "Pr"+"ivateRoom.Li"+"stWinerQuestionGroup",
                    type,
                    request.encode(),
                    timeout,
                    options,
                    extra,
                    { response: ServerResponse ->

                            if (response.isSuccess()) {
                                // A missing body is not an error here: result stays null and the
                                // envelope carries an empty response instead.
                                val result = try {
                                    response.body?.let {
                                        WinerQuestionGroupListResponse.ADAPTER.decode(
                                            it
                                        )
                                    }
                                } catch (e: Exception) {
                                    cont.resumeWithException(e)
                                    // The early return keeps cont from being resumed twice, once
                                    // with the exception and once with an envelope.
                                    return@createSimpleRequest
                                }
                                // The envelope carries the headers, serverTime and seqId straight
                                // from the ServerResponse alongside the payload.
                                cont.resume(
                                    ResponseEnvelope(
                                        result ?: WinerQuestionGroupListResponse(),
                                        response.headers,
                                        response.serverTime,
                                        response.seqId
                                    )
                                )

                                // Logging the decoded result happens only after the waiting
                                // coroutine has been resumed.
                                if (FontUtils.initialized) {
                                    AppLog.logInfo(
                                        "Pr"+"ivateRoom",
                                        "Li"+"stWinerQuestionGroup response: $result"
                                    )
                                }

                            } else {
                                // This error log is written even when FontUtils.initialized is
                                // false, and the NetException that follows carries the raw body as
                                // well as the codes, message, toast, headers and seqId.
                                AppLog.logError(
                                    "Pr"+"ivateRoom",
                                    "Li"+"stWinerQuestionGroup response: $response"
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

                // Installed after the engine call exists, and kotlinx runs it immediately if
                // cancellation came first.
                cont.invokeOnCancellation {
                    AppLog.logWarn(
                        "Pr"+"ivateRoom",
                        "Li"+"stWinerQuestionGroup was canceled"
                    )
                    callId.cancel()
                }
        }
        // The collector gets exactly one envelope per successful invocation, while exception
        // resumes propagate out of invoke before reaching this line.
        collector.emit(response)
    }
}
