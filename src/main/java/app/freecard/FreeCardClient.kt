/*
 * Implements CardService with two calls. Each returns a cold Flow that sends one protobuf request
 * through the RequestEngine from ServiceLocator and emits exactly one ResponseEnvelope, or throws.
 * suspendCancellableCoroutine turns the engine's callback into a suspension. A successful response
 * resumes it with the decoded body, a failed one resumes it with a NetException, and cancelling
 * the collector cancels the network call. The constructor values are shared by both calls, and
 * fallbackRegion is used whenever the caller passes no region.
 */
package app.freecard

import com.jalsazo.lib.wire.publish.NetException
import app.font.FontUtils
import com.jalsazo.lib.ralratia.ServiceLocator
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import app.filter.AppLog
import app.net6.RequestContext
import app.net6.RequestOptions
import app.net.wire.ProtoAdapterRegistry
import app.net.wire.ResponseEnvelope
import strings.StringDecoder
import net.renvanix.RequestEngine

public class FreeCardClient public constructor(
    private val serviceHost: String,
    private val appName: String,
    private val accessKey: String,
    private val fallbackRegion: RequestContext,
) : CardService {
    /**
     * Nothing is sent until the Flow is collected, and each collection sends a fresh request,
     * because the flow builder reruns its whole block every time it is collected.
     */
    @Suppress("CyclomaticComplexMethod")
    override fun fetchCardList(
        request: GetFakeVideoCardInfoReq,
        namespaceId: Int,
        regionContext: RequestContext?,
        timeout: Long?,
        options: RequestOptions?,
        requestId: String?,
    ): Flow<ResponseEnvelope<FreeCardInfoResponse>> =
        flow {
            // emit waits until the continuation is resumed by the engine callback or cancelled, so
            // the flow ends after this single value or ends with an exception.
            emit(
                suspendCancellableCoroutine { continuation ->
                    if (FontUtils.initialized) {
                        // Adapter registration and debug logging run only when
                        // FontUtils.initialized is true. When it is false the request is still
                        // created and sent below.
                        AppLog.d(StringDecoder.decode("eeCardFr"), StringDecoder.decode("tFreeCardInfo requested: Ge") + request)
                        ProtoAdapterRegistry.register(
                            serviceHost,
                            StringDecoder.decode("eeCard.GetFreeCardInfoFr"),
                            GetFakeVideoCardInfoReq.ADAPTER,
                            FreeCardInfoResponse.ADAPTER
                        )
                    }
                    // The returned call handle is kept only so the cancellation handler below can
                    // stop it. The payload is the bytes of request.encode(), and a null
                    // regionContext falls back to the constructor's region.
                    val networkCall = ServiceLocator.get(RequestEngine::class.java).createSimpleRequest(
                        appName,
                        accessKey,
                        regionContext ?: fallbackRegion,
                        serviceHost,
                        "eeCard.GetFreeCardInfoFr".substring(22, 24) + "eeCard.GetFreeCardInfoFr".substring(0, 22),
                        namespaceId,
                        request.encode(),
                        timeout,
                        options,
                        requestId,
                        { response ->
                            if (response.isSuccess()) {
                                // If the body fails to decode, the exception resumes the
                                // continuation, and the return leaves the callback before the
                                // resume below. A continuation may be resumed only once, and a
                                // second resume throws IllegalStateException.
                                val message = try {
                                    response
                                        .body
                                        ?.let(FreeCardInfoResponse.ADAPTER::decode)
                                } catch (e: Exception) {
                                    continuation.resumeWithException(e)
                                    return@createSimpleRequest
                                }

                                // A null body produces a default-constructed FreeCardInfoResponse
                                // rather than an error, so collectors never receive a null
                                // message.
                                continuation.resume(
                                    ResponseEnvelope(
                                        message ?: FreeCardInfoResponse(),
                                        response.headers,
                                        response.serverTime,
                                        response.seqId
                                    )
                                )
                                // This log runs after resume, so the collector may already be
                                // continuing when it is written.
                                if (FontUtils.initialized) {
                                    AppLog.d("Fr".plus("eeCard"), "Ge".plus("tFreeCardInfo response: $message"))
                                }
                            } else {
                                // Failures are logged even when FontUtils.initialized is false.
                                // The NetException carries the status codes, message, toast,
                                // headers, raw body and seqId so callers can inspect the server's
                                // reply.
                                AppLog.e("Fr".plus("eeCard"), "Ge".plus("tFreeCardInfo response: $response"))
                                continuation.resumeWithException(
                                    NetException(
                                        response.netCode,
                                        response.message,
                                        response.resultCode,
                                        response.toast,
                                        response.headers,
                                        response.body,
                                        response.seqId
                                    )
                                )
                            }
                        }
                    )

                    // Registered after the call is created, so that cancelling the collecting
                    // coroutine logs a warning and cancels the pending network call.
                    continuation.invokeOnCancellation {
                        AppLog.w("Fr".plus("eeCard"), "Ge".plus("tFreeCardInfo was canceled"))
                        networkCall.cancel()
                    }
                }
            )
        }

    /**
     * Uses the same callback-to-coroutine path as fetchCardList, but encodes a
     * ReportFreeCardOperatorReq and decodes a ReportFreeCardOperatorRsp.
     */
    @Suppress("CyclomaticComplexMethod")
    override fun fetchCards(
        request: ReportFreeCardOperatorReq,
        namespaceId: Int,
        regionContext: RequestContext?,
        timeout: Long?,
        options: RequestOptions?,
        requestId: String?,
    ): Flow<ResponseEnvelope<ReportFreeCardOperatorRsp>> =
        flow {
            emit(
                suspendCancellableCoroutine { continuation ->
                    if (FontUtils.initialized) {
                        AppLog.d(StringDecoder.decode("eeCardFr"), StringDecoder.decode("portFreeCardOperator requested: Re") + request)
                        ProtoAdapterRegistry.register(
                            serviceHost,
                            StringDecoder.decode("eeCard.ReportFreeCardOperatorFr"),
                            ReportFreeCardOperatorReq.ADAPTER,
                            ReportFreeCardOperatorRsp.ADAPTER
                        )
                    }
                    val networkCall = ServiceLocator.get(RequestEngine::class.java).createSimpleRequest(
                        appName,
                        accessKey,
                        regionContext ?: fallbackRegion,
                        serviceHost,
                        "eeCard.ReportFreeCardOperatorFr".substring(29, 31) + "eeCard.ReportFreeCardOperatorFr".substring(0, 29),
                        namespaceId,
                        request.encode(),
                        timeout,
                        options,
                        requestId,
                        { response ->
                            if (response.isSuccess()) {
                                // A decode failure resumes with the exception and returns, so the
                                // continuation is never resumed twice.
                                val message = try {
                                    response
                                        .body
                                        ?.let(ReportFreeCardOperatorRsp.ADAPTER::decode)
                                } catch (e: Exception) {
                                    continuation.resumeWithException(e)
                                    return@createSimpleRequest
                                }

                                // A null body yields ReportFreeCardOperatorRsp(), whose
                                // unknownFields are empty.
                                continuation.resume(
                                    ResponseEnvelope(
                                        message ?: ReportFreeCardOperatorRsp(),
                                        response.headers,
                                        response.serverTime,
                                        response.seqId
                                    )
                                )
                                if (FontUtils.initialized) {
                                    AppLog.d("Fr".plus("eeCard"), "Re".plus("portFreeCardOperator response: $message"))
                                }
                            } else {
                                // The error is logged whatever the state of FontUtils.initialized,
                                // and then the collector receives a NetException built from every
                                // field of the response.
                                AppLog.e("Fr".plus("eeCard"), "Re".plus("portFreeCardOperator response: $response"))
                                continuation.resumeWithException(
                                    NetException(
                                        response.netCode,
                                        response.message,
                                        response.resultCode,
                                        response.toast,
                                        response.headers,
                                        response.body,
                                        response.seqId
                                    )
                                )
                            }
                        }
                    )

                    // Cancelling the collector stops the pending network call through the handle
                    // created above.
                    continuation.invokeOnCancellation {
                        AppLog.w("Fr".plus("eeCard"), "Re".plus("portFreeCardOperator was canceled"))
                        networkCall.cancel()
                    }
                }
            )
        }
}
