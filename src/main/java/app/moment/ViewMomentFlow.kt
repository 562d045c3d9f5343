/*
 * Runs one ViewMoment call as a suspend block. On each invoke it may log and register the
 * adapters, depending on FontUtils.initialized. It then starts the request with RequestEngine and
 * suspends until ViewMomentResponseHandler resumes the shared continuation. A successful reply is
 * decoded into an envelope and emitted. A failed reply or a decode error is resumed as an
 * exception. ViewMomentCancelHandler cancels the engine Job if the coroutine is cancelled while it
 * waits.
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
 * Runs one ViewMoment request when the flow is collected. It sends ViewMomentReq as the body
 * and emits one ViewMomentRsp envelope.
 */
class ViewMomentFlow(private val request: ViewMomentReq, 
                    private val api: MomentApiImpl, 
                    private val context: RequestContext?, 
                    private val requestId: Int, 
                    private val timeout: Long?, 
                    private val options: RequestOptions?, 
                    private val tag: String?) : suspend (FlowCollector<ResponseEnvelope<ViewMomentRsp>>) -> Unit {
    /**
     * Emits exactly one envelope per collection on success. On failure the exception from the
     * suspension escapes invoke before emit is reached.
     */
    override suspend fun invoke(emit: FlowCollector<ResponseEnvelope<ViewMomentRsp>>) {
        val response = suspendCancellableCoroutine<ResponseEnvelope<ViewMomentRsp>> { continuation -> 
            // 记录请求日志
            if (FontUtils.initialized) {
                AppLog.logInfo(StringDecoder.decode("mentApiMo"), StringDecoder.decode("ewMoment requested: Vi").plus("$request"))
                ProtoAdapterRegistry.register(
                    api.userId,
                    StringDecoder.decode("mentApi.ViewMomentMo"),
                    ViewMomentReq.ADAPTER,
                    ViewMomentRsp.ADAPTER
                )
            }
            
            // The method name moves the literal's last two characters to the front. For this
            // 20-character string, substring(18, 20) is "Mo" and substring(0, 18) is
            // "mentApi.ViewMoment", which gives "MomentApi.ViewMoment".
            val call = ServiceLocator.get(RequestEngine::class.java)
                .createSimpleRequest(
                    api.appKey,
                    api.appSecret,
                    context ?: api.defaultRoute,
                    api.userId,
                    "mentApi.ViewMomentMo".substring(18, 20) + "mentApi.ViewMomentMo".substring(0, 18),
                    requestId,
                    (request).encode(),
                    timeout,
                    options,
                    tag
                ,
                    ViewMomentResponseHandler(continuation))
            // This must follow createSimpleRequest, because the cancel handler needs the returned
            // Job.
            continuation.invokeOnCancellation(ViewMomentCancelHandler(call))
        }
        // Reached only after a successful resume.
        emit.emit(response)
    }
}

/**
 * Owns the continuation of one ViewMomentFlow invoke. Success resumes it with an envelope built
 * from the decoded body and the response metadata, and failure resumes it with an exception.
 */
class ViewMomentResponseHandler(private val continuation: CancellableContinuation<ResponseEnvelope<ViewMomentRsp>>) : (ServerResponse) -> Unit {
    override fun invoke(response: ServerResponse) {
        if (response.isSuccess()) {
            // A null body yields a null model, which is replaced with ViewMomentRsp() below so that
            // success always carries a body.
            val model = try {
                response.body?.let { ViewMomentRsp.ADAPTER.decode(it) }
            } catch (e: Exception) {
                // A decode error reaches the caller as the thrown exception. The return prevents a
                // second resume with a success.
                continuation.resumeWithException(e)
                return
            }
            continuation.resumeWith(Result.success(ResponseEnvelope(
                model ?: ViewMomentRsp(),
                response.headers,
                response.serverTime,
                response.seqId
            )))
            // This logs after resuming, so the printed model is null when the body was absent,
            // even though ViewMomentRsp() was emitted.
            if (FontUtils.initialized) {
                AppLog.logInfo("Mo".plus("mentApi"), "Vi".plus("ewMoment response: $model"))
            }
        } else {
            // Unlike the request and success logs, this failure log runs whatever
            // FontUtils.initialized holds.
            AppLog.logError("Mo".plus("mentApi"), "Vi".plus("ewMoment response: $response"))
            // The exception carries netCode, message, resultCode, toast, headers, the raw body and
            // seqId, so no detail of the failed reply is dropped.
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
 * Only the call Job is cancelled here; the cause passed in is not used.
 */
class ViewMomentCancelHandler(private val call: Job) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        AppLog.logWarn("Mo".plus("mentApi"), "Vi".plus("ewMoment was canceled"))
        call.cancel()
    }
}
