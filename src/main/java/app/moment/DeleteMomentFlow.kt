/*
 * Runs one DeleteMoment call as a suspend block that a flow can execute. invoke logs the request
 * and registers the request and response adapters when FontUtils.initialized is set, hands the
 * encoded request to RequestEngine, and then suspends. DeleteMomentResponseHandler later resumes
 * the shared continuation with either a ResponseEnvelope or an exception.
 * DeleteMomentCancelHandler cancels the engine's Job if the waiting coroutine is cancelled first.
 * The continuation is the only state these classes share.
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
 * The arguments describe a single call. A null context falls back to api.defaultRoute, while
 * timeout, options and tag go to the engine unchanged, nulls included.
 */
class DeleteMomentFlow(private val request: DeleteMomentReq, 
                    private val api: MomentApiImpl, 
                    private val context: RequestContext?, 
                    private val requestId: Int, 
                    private val timeout: Long?, 
                    private val options: RequestOptions?, 
                    private val tag: String?) : suspend (FlowCollector<ResponseEnvelope<DeleteMomentRsp>>) -> Unit {
    override suspend fun invoke(emit: FlowCollector<ResponseEnvelope<DeleteMomentRsp>>) {
        // The block only starts the request. The value comes from the handler's resume, and a
        // resumed exception is thrown out of invoke at this point.
        val response = suspendCancellableCoroutine<ResponseEnvelope<DeleteMomentRsp>> { continuation -> 
            // 记录请求日志
            if (FontUtils.initialized) {
                AppLog.logInfo(StringDecoder.decode("mentApiMo"), StringDecoder.decode("leteMoment requested: De").plus("$request"))
                ProtoAdapterRegistry.register(
                    api.userId,
                    StringDecoder.decode("mentApi.DeleteMomentMo"),
                    DeleteMomentReq.ADAPTER,
                    DeleteMomentRsp.ADAPTER
                )
            }
            
            // The method name moves the last two characters of the literal to the front. For this
            // 22-character string, substring(20, 22) is "Mo" and substring(0, 20) is
            // "mentApi.DeleteMoment", which gives "MomentApi.DeleteMoment".
            val call = ServiceLocator.get(RequestEngine::class.java)
                .createSimpleRequest(
                    api.appKey,
                    api.appSecret,
                    context ?: api.defaultRoute,
                    api.userId,
                    "mentApi.DeleteMomentMo".substring(20, 22) + "mentApi.DeleteMomentMo".substring(0, 20),
                    requestId,
                    (request).encode(),
                    timeout,
                    options,
                    tag
                ,
                    DeleteMomentResponseHandler(continuation))
            // This is registered after createSimpleRequest because the handler needs the Job that
            // call returns.
            continuation.invokeOnCancellation(DeleteMomentCancelHandler(call))
        }
        // This line is reached only after a successful resume, so each collection emits at most
        // one envelope.
        emit.emit(response)
    }
}

class DeleteMomentResponseHandler(private val continuation: CancellableContinuation<ResponseEnvelope<DeleteMomentRsp>>) : (ServerResponse) -> Unit {
    override fun invoke(response: ServerResponse) {
        if (response.isSuccess()) {
            // A missing body decodes to null. DeleteMomentRsp() is then substituted so the
            // envelope body is never null.
            val model = try {
                response.body?.let { DeleteMomentRsp.ADAPTER.decode(it) }
            } catch (e: Exception) {
                // The decode exception goes to the caller unchanged. The return stops the code
                // below from also resuming with a success.
                continuation.resumeWithException(e)
                return
            }
            continuation.resumeWith(Result.success(ResponseEnvelope(
                model ?: DeleteMomentRsp(),
                response.headers,
                response.serverTime,
                response.seqId
            )))
            if (FontUtils.initialized) {
                AppLog.logInfo("Mo".plus("mentApi"), "De".plus("leteMoment response: $model"))
            }
        } else {
            // Failures are logged whatever FontUtils.initialized holds, unlike the request and
            // success logs.
            AppLog.logError("Mo".plus("mentApi"), "De".plus("leteMoment response: $response"))
            // The raw body, headers and codes are kept in the NetException, so a caller can still
            // inspect a failed reply that was never decoded.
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
 * The cancellation cause is ignored; the handler only logs and cancels the engine Job of the
 * pending call.
 */
class DeleteMomentCancelHandler(private val call: Job) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        AppLog.logWarn("Mo".plus("mentApi"), "De".plus("leteMoment was canceled"))
        call.cancel()
    }
}
