/*
 * Sends one AcceptFunGame request and delivers the result to a flow collector as a single
 * emission. invoke suspends on a cancellable continuation and builds the call through the
 * RequestEngine taken from ServiceLocator. The engine's callback resumes the continuation, either
 * with a decoded ResponseEnvelope or with an exception. If the waiting coroutine is cancelled, the
 * underlying call is cancelled too.
 */
package notify

import app.filter.AppLog
import app.font.FontUtils
import app.net.wire.ProtoAdapterRegistry
import app.net.wire.ResponseEnvelope
import app.net6.RequestContext
import app.net6.RequestOptions
import app.net6.ServerResponse
import com.jalsazo.lib.wire.publish.NetException
import com.jalsazo.lib.ralratia.ServiceLocator
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine
import net.renvanix.RequestEngine
import text.StringDecoder
import kotlin.coroutines.resumeWithException

/**
 * AcceptFunGame Flow
 */
class AcceptFunGameFlow(
    private val message: AcceptFunGameReq,
    private val apiCallService: ApiCallService,
    private val requestContext: RequestContext?,
    private val flags: Int,
    private val timeout: Long?,
    private val options: RequestOptions?,
    private val tag: String?
) : suspend (FlowCollector<ResponseEnvelope<AcceptFunGameRsp>>) -> Unit {

    /**
     * On success this emits exactly once; if the continuation resumes with an exception, that
     * exception propagates out of invoke and nothing is emitted.
     */
    override suspend fun invoke(collector: FlowCollector<ResponseEnvelope<AcceptFunGameRsp>>) {
        val response = suspendCancellableCoroutine<ResponseEnvelope<AcceptFunGameRsp>> { continuation ->

            // Registration
            if (FontUtils.initialized) {
                // Logging and adapter registration only run when FontUtils is initialized; the
                // request itself is built regardless.
                AppLog.info(StringDecoder.decode("ivateRoomPr"), StringDecoder.decode("ceptFunGame requested: Ac") + message)
                // Pairs the request and response adapters under the current auth token together
                // with a method label.
                ProtoAdapterRegistry.register(
                    apiCallService.authToken,
                    StringDecoder.decode("ivateRoom.AcceptFunGamePr"),
                    AcceptFunGameReq.ADAPTER, AcceptFunGameRsp.ADAPTER
                )
            }

            // The engine is looked up on every invocation rather than kept in a field.
            val requestEngine = ServiceLocator.get(RequestEngine::class.java)

            // request
            val call = requestEngine.createSimpleRequest(
                apiCallService.serverUrl,
                apiCallService.clientId,
                requestContext ?: apiCallService.defaultOptions,
                apiCallService.authToken,
                "ivateRoom.AcceptFunGamePr".substring(23, 25) + "ivateRoom.AcceptFunGamePr".substring(0, 23),
                flags,
                message.encode(),
                timeout,
                options,
                tag,
                { response: ServerResponse ->
                    if (response.isSuccess()) {
                        // Decode
                        val serviceResponse = try {
                            // A null body gives null here, which the envelope below replaces with
                            // a default AcceptFunGameRsp instead of treating it as an error.
                            response.body?.let { data ->
                                AcceptFunGameRsp.ADAPTER.decode(data)
                            }
                        } catch (e: Exception) {
                            // Returning right after resuming with the decode exception keeps the
                            // continuation from being resumed a second time by the envelope step
                            // below.
                            continuation.resumeWithException(e)
                            return@createSimpleRequest
                        }

                        // Envelope
                        continuation.resume(
                            ResponseEnvelope(
                                serviceResponse ?: AcceptFunGameRsp(),
                                response.headers,
                                response.serverTime,
                                response.seqId
                            )
                        )
                        // This log runs after resume and prints the decoded value, which stays
                        // null for an empty body even though the envelope carries a default
                        // instance.
                        if (FontUtils.initialized) {
                            AppLog.info("Pr" + "ivateRoom", "Ac" + "ceptFunGame response: " + serviceResponse)
                        }
                    } else {
                        // Failures are logged whether or not FontUtils is initialized, unlike the
                        // request and success logs.
                        AppLog.error("Pr" + "ivateRoom", "Ac" + "ceptFunGame response: " + response)
                        // Every non-success response becomes a NetException that carries the
                        // server's codes, toast text, headers, raw body and sequence id.
                        continuation.resumeWithException(NetException(
                                response.netCode,
                                response.message,
                                response.resultCode,
                                response.toast,
                                response.headers,
                                response.body,
                                response.seqId
                            ))
                    }
                }
            )

            // Cancel
            continuation.invokeOnCancellation {
                AppLog.warn("Pr" + "ivateRoom", "Ac" + "ceptFunGame was canceled")
                // The handler is registered after the call exists, so it always has a call to
                // cancel.
                call.cancel()
            }
        }

        // Emission happens outside the suspendCancellableCoroutine block, only once the coroutine
        // has resumed with a value.
        collector.emit(response)
    }
}
