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
 * Runs one ViewMoment request when the flow is collected. It sends GetRoomInfoReply as the body
 * and emits one ApplyModel envelope.
 */
class ViewMomentFlow(private val request: GetRoomInfoReply, 
                    private val api: MomentApiImpl, 
                    private val context: RequestContext?, 
                    private val requestId: Int, 
                    private val timeout: Long?, 
                    private val options: RequestOptions?, 
                    private val tag: String) : suspend (FlowCollector<ResponseEnvelope<ApplyModel>>) -> Unit {
    override suspend fun invoke(emit: FlowCollector<ResponseEnvelope<ApplyModel>>) {
        // Suspends until ViewMomentResponseHandler resumes with either a value or an exception.
        val response = suspendCancellableCoroutine<ResponseEnvelope<ApplyModel>> { continuation -> 
            // 记录请求日志
            if (FontUtils.initialized) {
                AppLog.logInfo(StringDecoder.decode("mentApiMo"), StringDecoder.decode("ewMoment requested: Vi").plus("$request"))
                // Registration and logging run only when FontUtils is initialized. The request is
                // sent regardless.
                ProtoAdapterRegistry.register(
                    api.userId,
                    StringDecoder.decode("mentApi.ViewMomentMo"),
                    GetRoomInfoReply.ADAPTER,
                    ApplyModel.ADAPTER
                )
            }
            
            // A null context uses api.defaultRoute. The path takes the literal's characters 18 to
            // 19 and places them before characters 0 to 17.
            val call = ServiceLocator.getService(RequestEngine::class.java)
                .createSimpleRequestWithDefaults(
                    appKey = api.appKey,
                    appSecret = api.appSecret,
                    requestContext = context ?: api.defaultRoute,
                    userId = api.userId,
                    path = "mentApi.ViewMomentMo".substring(18, 20) + "mentApi.ViewMomentMo".substring(0, 18),
                    requestId = requestId,
                    body = (request).encode(),
                    callback = ViewMomentResponseHandler(continuation),
                    timeout = timeout,
                    options = options,
                    tag = tag
                )
            // Attached after the call is created so that cancellation can reach the request job.
            continuation.invokeOnCancellation(ViewMomentCancelHandler(call))
        }
        // Skipped when the continuation resumed with an exception.
        emit.emit(response)
    }
}

/**
 * Bridges the engine callback to the suspended coroutine. It resumes with a value on success and
 * with a NetException otherwise.
 */
class ViewMomentResponseHandler(private val continuation: CancellableContinuation<ResponseEnvelope<ApplyModel>>) : (ServerResponse) -> Unit {
    override fun invoke(response: ServerResponse) {
        if (response.isSuccess) {
            // A null body yields a null model, which is replaced with ApplyModel(0) below so that
            // success always carries a body.
            val model = response.body?.let { ApplyModel.ADAPTER.decode(it) }
            continuation.resumeWith(Result.success(ResponseEnvelope(
                body = model ?: ApplyModel(0),
                headers = response.headers,
                serverTime = response.serverTime,
                seqId = response.seqId
            )))
            // This logs after resuming, so the printed model is null when the body was absent,
            // even though ApplyModel(0) was emitted.
            if (FontUtils.initialized) {
                AppLog.logInfo("Mo".plus("mentApi"), "Vi".plus("ewMoment response: $model"))
            }
        } else {
            AppLog.logError("Mo".plus("mentApi"), "Vi".plus("ewMoment response: $response"))
            // Copies every failure field, including the raw body, into NetException so callers can
            // inspect the server's answer.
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
 * On coroutine cancellation this logs and cancels the in-flight request job.
 */
class ViewMomentCancelHandler(private val call: Job) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        AppLog.logWarn("Mo".plus("mentApi"), "Vi".plus("ewMoment was canceled"))
        call.cancel()
    }
}
