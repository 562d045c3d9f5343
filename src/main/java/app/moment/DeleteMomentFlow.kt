package app.moment

import app.filter.AppLog
import app.font.FontUtils
import app.net.wire.ProtoAdapterRegistry
import app.net.wire.ResponseEnvelope
import app.net6.RequestContext
import app.net6.RequestOptions
import app.net6.ServerResponse
import app.service.ServiceLocator
import app.text.StringDecoder
import com.jalsazo.lib.wire.publish.NetException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine
import net.renvanix.RequestEngine
import kotlin.coroutines.resumeWithException

/**
 * Runs one DeleteMoment request per collection and emits a single DeleteMomentRsp envelope.
 */
class DeleteMomentFlow(private val request: DeleteMomentReq, 
                    private val api: MomentApiImpl, 
                    private val context: RequestContext?, 
                    private val requestId: Int, 
                    private val timeout: Long?, 
                    private val options: RequestOptions?, 
                    private val tag: String) : suspend (FlowCollector<ResponseEnvelope<DeleteMomentRsp>>) -> Unit {
    override suspend fun invoke(emit: FlowCollector<ResponseEnvelope<DeleteMomentRsp>>) {
        // Waits for DeleteMomentResponseHandler. An exceptional resume propagates and the emit is
        // not reached.
        val response = suspendCancellableCoroutine<ResponseEnvelope<DeleteMomentRsp>> { continuation -> 
            // 记录请求日志
            if (FontUtils.initialized) {
                AppLog.logInfo(StringDecoder.decode("mentApiMo"), StringDecoder.decode("leteMoment requested: De").plus("$request"))
                // Adapter registration and the request log depend on FontUtils being initialized.
                // The request does not depend on it.
                ProtoAdapterRegistry.register(
                    api.userId,
                    StringDecoder.decode("mentApi.DeleteMomentMo"),
                    DeleteMomentReq.ADAPTER,
                    DeleteMomentRsp.ADAPTER
                )
            }
            
            // Uses api.defaultRoute when no context is given. The path moves characters 20 to 21
            // of the literal ahead of characters 0 to 19.
            val call = ServiceLocator.getService(RequestEngine::class.java)
                .createSimpleRequestWithDefaults(
                    appKey = api.appKey,
                    appSecret = api.appSecret,
                    requestContext = context ?: api.defaultRoute,
                    userId = api.userId,
                    path = "mentApi.DeleteMomentMo".substring(20, 22) + "mentApi.DeleteMomentMo".substring(0, 20),
                    requestId = requestId,
                    body = (request).encode(),
                    callback = DeleteMomentResponseHandler(continuation),
                    timeout = timeout,
                    options = options,
                    tag = tag
                )
            // Cancellation of the suspended coroutine cancels the request job created above.
            continuation.invokeOnCancellation(DeleteMomentCancelHandler(call))
        }
        // Emits only on a successful response, and only once.
        emit.emit(response)
    }
}

/**
 * Converts the server callback into a resume of the waiting coroutine: a value on success, a
 * NetException on failure.
 */
class DeleteMomentResponseHandler(private val continuation: CancellableContinuation<ResponseEnvelope<DeleteMomentRsp>>) : (ServerResponse) -> Unit {
    override fun invoke(response: ServerResponse) {
        if (response.isSuccess) {
            // A missing body decodes to null. DeleteMomentRsp(0) is then substituted so the
            // envelope body is never null.
            val model = response.body?.let { DeleteMomentRsp.ADAPTER.decode(it) }
            continuation.resumeWith(Result.success(ResponseEnvelope(
                body = model ?: DeleteMomentRsp(0),
                headers = response.headers,
                serverTime = response.serverTime,
                seqId = response.seqId
            )))
            // Logging follows the resume, and the model it prints is null when no body was
            // returned, not the substituted default.
            if (FontUtils.initialized) {
                AppLog.logInfo("Mo".plus("mentApi"), "De".plus("leteMoment response: $model"))
            }
        } else {
            AppLog.logError("Mo".plus("mentApi"), "De".plus("leteMoment response: $response"))
            // Every field of the failed response is kept in the NetException, so callers can read
            // codes, toast and body.
            continuation.resumeWithException(NetException(
                    netCode = response.netCode,
                    message = response.message,
                    resultCode = response.resultCode,
                    toast = response.toast,
                    headers = response.headers,
                    body = response.body,
                    seqId = response.seqId
                ))
        }
    }
}

/**
 * Logs the cancellation and cancels the request job so that it does not keep running unobserved.
 */
class DeleteMomentCancelHandler(private val call: Job) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        AppLog.logWarn("Mo".plus("mentApi"), "De".plus("leteMoment was canceled"))
        call.cancel()
    }
}
