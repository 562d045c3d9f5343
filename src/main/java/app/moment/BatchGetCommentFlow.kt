/*
 * Runs one BatchGetComment call as a suspend function that a flow builder can invoke. It encodes
 * the request, sends it through the RequestEngine taken from ServiceLocator, suspends until the
 * engine's callback answers, and then emits one ResponseEnvelope to the collector. Errors are
 * thrown from invoke and never emitted: a non-success envelope becomes a NetException, and a body
 * that fails to decode rethrows the decoder's exception. Cancelling the calling coroutine also
 * cancels the request job.
 */
package app.moment

import com.jalsazo.lib.ralratia.ServiceLocator
import app.filter.AppLog
import app.font.FontUtils
import app.net.wire.ProtoAdapterRegistry
import app.net.wire.ResponseEnvelope
import app.net6.RequestContext
import app.net6.RequestOptions
import app.text.StringDecoder
import com.jalsazo.lib.wire.publish.NetException
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine
import net.renvanix.RequestEngine
import kotlin.coroutines.resumeWithException

/**
 * All constructor values go into createSimpleRequest. refreshToken, when non-null, is used as the
 * route instead of context.defaultRoute. segmentId, callType, frameId and callback are passed on
 * unchanged, in that order.
 */
class BatchGetCommentFlow(
    private val message: BatchGetCommentReq,
    private val context: MomentApiImpl,
    val refreshToken: RequestContext?,
    val segmentId: Int,
    private val callType: Long?,
    val frameId: RequestOptions?,
    private val callback: String?
) : suspend (FlowCollector<ResponseEnvelope<BatchGetCommentRsp>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ResponseEnvelope<BatchGetCommentRsp>>) {
        // The coroutine stays suspended until the callback calls resume or resumeWithException, or
        // until the caller is cancelled.
        val result = suspendCancellableCoroutine<ResponseEnvelope<BatchGetCommentRsp>> { continuation ->
            if (FontUtils.initialized) {
                // Logging the request and registering the request/response adapter pair under
                // context.userId both happen only while FontUtils.initialized is true.
                AppLog.info(StringDecoder.decode("mentApiMo"), StringDecoder.decode("tchGetComment requested: Ba") + message)

                ProtoAdapterRegistry.register(context.userId, StringDecoder.decode("mentApi.BatchGetCommentMo"), BatchGetCommentReq.ADAPTER, BatchGetCommentRsp.ADAPTER)
            }

            val engine = ServiceLocator.get(RequestEngine::class.java)
            val encodedMessage = message.encode()

            val serverAddress = refreshToken ?: context.defaultRoute
            // The trailing lambda is the response callback. The returned job is kept so that the
            // cancellation handler below can stop the request.
            val requestJob = engine.createSimpleRequest(
                context.appKey, context.appSecret, serverAddress, context.userId, "MomentApi.BatchGetComment",
                segmentId, encodedMessage, callType, frameId, callback
            ) { responseEnvelope ->
                if (!responseEnvelope.isSuccess()) {
                    AppLog.error("MomentApi", "BatchGetComment response: " + responseEnvelope)

                    // The NetException carries every diagnostic field of the envelope, so the
                    // caller sees the codes, toast, headers, body and seqId.
                    val cause = NetException(
                        responseEnvelope.netCode, responseEnvelope.message, responseEnvelope.resultCode,
                        responseEnvelope.toast, responseEnvelope.headers, responseEnvelope.body, responseEnvelope.seqId,
                    )
                    continuation.resumeWithException(cause)
                    // Leaving the callback here keeps the continuation from being resumed a second
                    // time further down.
                    return@createSimpleRequest
                }

                val responseBody = responseEnvelope.body
                // A null body is not an error. It yields null here and later becomes a default
                // BatchGetCommentRsp().
                val decodedBody = try {
                    if (responseBody != null) {
                        BatchGetCommentRsp.ADAPTER.decode(responseBody)
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    // A decoding failure reaches the caller as the same exception, thrown from
                    // invoke.
                    continuation.resumeWithException(e)
                    return@createSimpleRequest
                }

                // The emitted envelope keeps the raw headers, serverTime and seqId but swaps in
                // the decoded body. For example, if body is null, the payload is
                // BatchGetCommentRsp() with all fields at their defaults.
                continuation.resume(
                    ResponseEnvelope(decodedBody ?: BatchGetCommentRsp(), responseEnvelope.headers, responseEnvelope.serverTime, responseEnvelope.seqId)
                )

                if (FontUtils.initialized) {
                    AppLog.info("MomentApi", "BatchGetComment response: " + decodedBody)
                }
            }

            // This handler is installed after the request exists, so requestJob is available. It
            // logs a warning and cancels the job with a null cause.
            continuation.invokeOnCancellation {
                AppLog.warn("MomentApi", "BatchGetComment was canceled")
                requestJob.cancel(null)
            }
        }
        // This line is reached only after a normal resume. After resumeWithException, invoke
        // throws instead and nothing is emitted.
        collector.emit(result)
    }
}
