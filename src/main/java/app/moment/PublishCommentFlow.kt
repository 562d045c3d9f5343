/*
 * Runs one PublishComment call as a suspend block for a flow. invoke logs the request and
 * registers the adapters only when FontUtils.initialized is set, though the request is sent either
 * way. It then builds the call through RequestEngine and suspends on a cancellable continuation.
 * PublishCommentResponseHandler resumes that continuation with a decoded envelope or with a
 * NetException. PublishCommentCancelHandler cancels the engine Job when the coroutine is cancelled
 * first.
 */
package app.moment

import app.filter.AppLog
import app.font.FontUtils
import app.net.wire.ProtoAdapterRegistry
import app.net.wire.ResponseEnvelope
import app.net6.RequestContext
import app.net6.RequestOptions
import app.net6.ServerResponse
import com.jalsazo.lib.ralratia.ServiceLocator
import app.text.StringDecoder
import com.jalsazo.lib.wire.publish.NetException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine
import net.renvanix.RequestEngine
import kotlin.coroutines.resumeWithException

/**
 * A null context falls back to api.defaultRoute. requestId, timeout, options and tag are passed to
 * the engine unchanged.
 */
class PublishCommentFlow(private val request: PublishCommentReq, 
                    private val api: MomentApiImpl, 
                    private val context: RequestContext?, 
                    private val requestId: Int, 
                    private val timeout: Long?, 
                    private val options: RequestOptions?, 
                    private val tag: String?) : suspend (FlowCollector<ResponseEnvelope<PublishCommentRsp>>) -> Unit {
    override suspend fun invoke(emit: FlowCollector<ResponseEnvelope<PublishCommentRsp>>) {
        // Suspension lasts until PublishCommentResponseHandler resumes the continuation, or until
        // the coroutine is cancelled.
        val response = suspendCancellableCoroutine<ResponseEnvelope<PublishCommentRsp>> { continuation -> 
            // 记录请求日志
            if (FontUtils.initialized) {
                AppLog.logInfo(StringDecoder.decode("mentApiMo"), StringDecoder.decode("blishComment requested: Pu").plus("$request"))
                ProtoAdapterRegistry.register(
                    api.userId,
                    StringDecoder.decode("mentApi.PublishCommentMo"),
                    PublishCommentReq.ADAPTER,
                    PublishCommentRsp.ADAPTER
                )
            }
            
            // The name rotates the literal's last two characters to the front. For this
            // 24-character string, substring(22, 24) is "Mo" and substring(0, 22) is
            // "mentApi.PublishComment", which gives "MomentApi.PublishComment".
            val call = ServiceLocator.get(RequestEngine::class.java)
                .createSimpleRequest(
                    api.appKey,
                    api.appSecret,
                    context ?: api.defaultRoute,
                    api.userId,
                    "mentApi.PublishCommentMo".substring(22, 24) + "mentApi.PublishCommentMo".substring(0, 22),
                    requestId,
                    (request).encode(),
                    timeout,
                    options,
                    tag
                ,
                    PublishCommentResponseHandler(continuation))
            // Attaching this after the call is created lets cancellation reach the in-flight Job.
            continuation.invokeOnCancellation(PublishCommentCancelHandler(call))
        }
        // The envelope is emitted only on success; failures propagate as exceptions from the
        // suspension.
        emit.emit(response)
    }
}

/**
 * Converts the engine's ServerResponse into the outcome of the suspended PublishCommentFlow call,
 * resuming its continuation once per branch taken.
 */
class PublishCommentResponseHandler(private val continuation: CancellableContinuation<ResponseEnvelope<PublishCommentRsp>>) : (ServerResponse) -> Unit {
    override fun invoke(response: ServerResponse) {
        if (response.isSuccess()) {
            // A null body gives a null model, which is replaced by PublishCommentRsp() so the
            // envelope always has a body.
            val model = try {
                response.body?.let { PublishCommentRsp.ADAPTER.decode(it) }
            } catch (e: Exception) {
                // Resuming with the decode error and then returning keeps the success resume below
                // from also running.
                continuation.resumeWithException(e)
                return
            }
            // Besides the model, the envelope keeps the response headers, serverTime and seqId so
            // callers can read them.
            continuation.resumeWith(Result.success(ResponseEnvelope(
                model ?: PublishCommentRsp(),
                response.headers,
                response.serverTime,
                response.seqId
            )))
            if (FontUtils.initialized) {
                AppLog.logInfo("Mo".plus("mentApi"), "Pu".plus("blishComment response: $model"))
            }
        } else {
            // This error log is not gated by FontUtils.initialized.
            AppLog.logError("Mo".plus("mentApi"), "Pu".plus("blishComment response: $response"))
            // Every server-side field, including the raw body, is copied into the exception for
            // the caller.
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
}

/**
 * The handler logs and cancels the Job; the cause is not examined.
 */
class PublishCommentCancelHandler(private val call: Job) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        AppLog.logWarn("Mo".plus("mentApi"), "Pu".plus("blishComment was canceled"))
        call.cancel()
    }
}
