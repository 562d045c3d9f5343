/*
 * Runs one ListMoment call as a suspend block. It logs the request and registers the adapters when
 * FontUtils.initialized is set. It then starts the request through RequestEngine with a
 * ListMomentsCallback that holds the continuation, and suspends until that continuation is
 * resumed. ListMomentCancelHandler links coroutine cancellation to the engine's Job, and the
 * resumed envelope is emitted once.
 */
package app.moment

import app.filter.AppLog
import app.font.FontUtils
import app.net.wire.ProtoAdapterRegistry
import app.net.wire.ResponseEnvelope
import app.net6.RequestContext
import app.net6.RequestOptions
import com.jalsazo.lib.ralratia.ServiceLocator
import app.text.StringDecoder
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine
import net.renvanix.RequestEngine

/**
 * A null context is replaced by api.defaultRoute when the request is built. The other arguments
 * are forwarded to the engine as given.
 */
class ListMomentFlow(private val request: ListMomentRequest, 
                    private val api: MomentApiImpl, 
                    private val context: RequestContext?, 
                    private val requestId: Int, 
                    private val timeout: Long?, 
                    private val options: RequestOptions?, 
                    private val tag: String?) : suspend (FlowCollector<ResponseEnvelope<MomentListResponse>>) -> Unit {
    override suspend fun invoke(emit: FlowCollector<ResponseEnvelope<MomentListResponse>>) {
        val response = suspendCancellableCoroutine<ResponseEnvelope<MomentListResponse>> { continuation -> 
            // 记录请求日志
            if (FontUtils.initialized) {
                AppLog.logInfo(StringDecoder.decode("mentApiMo"), StringDecoder.decode("stMoment requested: Li").plus("$request"))
                ProtoAdapterRegistry.register(
                    api.userId,
                    StringDecoder.decode("mentApi.ListMomentMo"),
                    ListMomentRequest.ADAPTER,
                    MomentListResponse.ADAPTER
                )
            }
            
            // This is the same name rotation as the other calls. For this 20-character literal,
            // substring(18, 20) is "Mo" and substring(0, 18) is "mentApi.ListMoment", which gives
            // "MomentApi.ListMoment".
            val call = ServiceLocator.get(RequestEngine::class.java)
                .createSimpleRequest(
                    api.appKey,
                    api.appSecret,
                    context ?: api.defaultRoute,
                    api.userId,
                    "mentApi.ListMomentMo".substring(18, 20) + "mentApi.ListMomentMo".substring(0, 18),
                    requestId,
                    (request).encode(),
                    timeout,
                    options,
                    tag
                ,
                    ListMomentsCallback(continuation))
            // The cancel handler is attached only once the Job exists, since cancelling that Job
            // is all it does.
            continuation.invokeOnCancellation(ListMomentCancelHandler(call))
        }
        // An exception resumed into the continuation is thrown out before this line, so nothing is
        // emitted in that case.
        emit.emit(response)
    }
}

/**
 * The cause argument is unused; cancellation just logs a warning and cancels the call Job.
 */
class ListMomentCancelHandler(private val call: Job) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        AppLog.logWarn("Mo".plus("mentApi"), "Li".plus("stMoment was canceled"))
        call.cancel()
    }
}
