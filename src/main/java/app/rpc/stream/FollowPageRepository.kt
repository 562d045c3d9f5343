/*
 * Wraps one follow-page RPC as a cold Flow. Each collection encodes the ListFollowPageReq, hands
 * it to the RequestEngine from ServiceLocator, and suspends until the engine's callback runs. A
 * successful reply is decoded with ListFollowPageRsp.ADAPTER and emitted once inside a
 * ResponseEnvelope. A failed reply or a decode error is thrown to the collector. Cancelling the
 * collecting coroutine cancels the underlying call.
 */
package app.rpc.stream

import app.font.FontUtils
import app.filter.AppLog
import app.net.wire.ProtoAdapterRegistry
import app.net.wire.ResponseEnvelope
import app.net6.RequestContext
import app.net6.RequestOptions
import app.thumbnail.StringDecoder
import com.jalsazo.lib.ralratia.ServiceLocator
import com.jalsazo.lib.wire.publish.NetException
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import net.renvanix.RequestEngine
import kotlin.coroutines.resumeWithException

class FollowPageRepository(
    @JvmField val clientKey: String,
    @JvmField val deviceId: String,
    @JvmField val sessionId: String,
    @JvmField val fallbackParams: RequestContext,
) : StreamService {
    /**
     * Nothing is sent until the flow is collected, and every collection sends a new request. The
     * flow either emits one envelope and completes, or fails without emitting.
     */
    override fun streamRecords(request: ListFollowPageReq,
                               priority: Int,
                               params: RequestContext?,
                               deadlineMs: Long?,
                               options: RequestOptions,
                               traceId: String): Flow<ResponseEnvelope<ListFollowPageRsp>> = flow {
        val response = suspendCancellableCoroutine<ResponseEnvelope<ListFollowPageRsp>> { continuation ->
            if (FontUtils.initialized) {
                AppLog.d(StringDecoder.decode("llowFo"), StringDecoder.decode("stFollowPage requested: Li") + request)
                ProtoAdapterRegistry.register(
                    clientKey,
                    StringDecoder.decode("llow.ListFollowPageFo"),
                    ListFollowPageReq.ADAPTER,
                    ListFollowPageRsp.ADAPTER
                )
            }

            // A null params falls back to fallbackParams. The method path is joined from two
            // slices of one literal, and the trailing lambda is the completion callback.
            val call = ServiceLocator.get(RequestEngine::class.java)
                .createSimpleRequest(
                    deviceId,
                    sessionId,
                    params ?: fallbackParams,
                    clientKey,
                    "llow.ListFollowPageFo"
                        .substring(19, 21) + "llow.ListFollowPageFo".substring(0, 19),
                    priority,
                    request.encode(),
                    deadlineMs,
                    options,
                    traceId
                ) { serverResponse ->
                    if (serverResponse.isSuccess()) {
                        // A missing body is not an error: responseBody stays null and an empty
                        // ListFollowPageRsp is wrapped instead.
                        val responseBody = try {
                            serverResponse.body?.let { body ->
                                ListFollowPageRsp.ADAPTER.decode(body)
                            }
                        } catch (e: Exception) {
                            // The early return keeps the code below from resuming the same
                            // continuation a second time after a malformed body.
                            continuation.resumeWithException(e)
                            return@createSimpleRequest
                        }
                        continuation.resume(
                            ResponseEnvelope(
                                responseBody ?: ListFollowPageRsp(),
                                serverResponse.headers,
                                serverResponse.serverTime,
                                serverResponse.seqId
                            )
                        )
                        if (FontUtils.initialized) {
                            AppLog.d(TAG, "Li" + "stFollowPage response: " + responseBody)
                        }
                    } else {
                        AppLog.e(TAG, "Li" + "stFollowPage response: " + serverResponse)
                        // Any non-success reply becomes a NetException carrying the server's
                        // codes, message, toast, headers, raw body and seqId.
                        continuation.resumeWithException(NetException(
                                serverResponse.netCode,
                                serverResponse.message,
                                serverResponse.resultCode,
                                serverResponse.toast,
                                serverResponse.headers,
                                serverResponse.body,
                                serverResponse.seqId
                            ))
                    }
                }

            // The cancellation handler uses the call handle created above to cancel the request
            // that is still in flight.
            continuation.invokeOnCancellation {
                AppLog.w(TAG, "Li" + "stFollowPage was canceled")
                call.cancel(null)
            }
        }

        // This line is reached only after the callback resumed normally; a resumed exception
        // leaves the flow before this point.
        emit(response)
    }

    private companion object {
        private const val TAG = "Fo" + "llow"
    }
}
