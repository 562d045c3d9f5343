/*
 * Runs one HandleFunGameResult request as a suspending step whose only output is a single emit to
 * the given flow collector. invoke suspends on a cancellable continuation and starts the request
 * through the RequestEngine taken from ServiceLocator. The engine's callback later resumes that
 * continuation, either with a decoded envelope or with an exception. A failed call throws out of
 * invoke, so nothing is emitted for it. Cancelling the caller cancels the engine request.
 */
package notify

import app.filter.AppLog
import app.font.FontUtils
import app.net.wire.ProtoAdapterRegistry
import app.net.wire.ResponseEnvelope
import app.net6.RequestContext
import app.net6.RequestOptions
import codec.StringDecoder
import com.jalsazo.lib.wire.publish.NetException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine
import com.jalsazo.lib.ralratia.ServiceLocator
import net.renvanix.RequestEngine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class HandleFunGameResultFlow(
    val request: HandleFunGameResultReq,
    val service: ApiCallService,
    val options: RequestContext?,
    val sequence: Int,
    val userId: Long?,
    val opCode: RequestOptions?,
    val headers: String
) : suspend (FlowCollector<ResponseEnvelope<HandleFunGameResultRsp>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ResponseEnvelope<HandleFunGameResultRsp>>) {
        val response = suspendCancellableCoroutine<ResponseEnvelope<HandleFunGameResultRsp>> { continuation ->
            if (FontUtils.initialized) {
                // Logging and adapter registration happen only when FontUtils.initialized is true,
                // but the request below is built either way.
                AppLog.logInfo(StringDecoder.decode("ivateRoomPr"), StringDecoder.decode("ndleFunGameResult requested: Ha") + request)
                ProtoAdapterRegistry.register(
                    service.authToken,
                    StringDecoder.decode("ivateRoom.HandleFunGameResultPr"),
                    HandleFunGameResultReq.ADAPTER,
                    HandleFunGameResultRsp.ADAPTER
                )
            }
            val requestEngine = ServiceLocator.get(RequestEngine::class.java)
            // The method path is the literal with its last two characters moved to the front: of
            // its 31 characters, substring(29, 31) takes the final two and substring(0, 29) the
            // rest.
            val simpleRequest = requestEngine.createSimpleRequest(
                service.serverUrl,
                service.clientId,
                options ?: service.defaultOptions,
                service.authToken,
                "ivateRoom.HandleFunGameResultPr".substring(29, 31) + "ivateRoom.HandleFunGameResultPr".substring(0, 29),
                sequence,
                request.encode(),
                userId,
                opCode,
                headers,
                { result ->
                    if (result.isSuccess()) {
                        val decodedBody = try {
                            result.body?.let { HandleFunGameResultRsp.ADAPTER.decode(it) }
                        } catch (e: Exception) {
                            // The return right after this leaves the callback, so the continuation
                            // is never resumed a second time by the code below.
                            continuation.resumeWithException(e)
                            return@createSimpleRequest
                        }
                        // An empty success body yields HandleFunGameResultRsp() rather than
                        // failing the call.
                        val response = decodedBody ?: HandleFunGameResultRsp()
                        continuation.resume(ResponseEnvelope(response, result.headers, result.serverTime, result.seqId))
                        if (FontUtils.initialized) {
                            AppLog.logInfo("Pr" + "ivateRoom", "Ha" + "ndleFunGameResult response: $decodedBody")
                        }
                    } else {
                        AppLog.logError("Pr" + "ivateRoom", "Ha" + "ndleFunGameResult response: $result")
                        // The exception copies the result's codes, message, toast, headers, raw
                        // body and seqId, so callers can inspect what the server sent.
                        continuation.resumeWithException(NetException(result.netCode, result.message, result.resultCode, result.toast, result.headers, result.body, result.seqId))
                    }
                }
            )
            continuation.invokeOnCancellation {
                AppLog.logWarn("Pr" + "ivateRoom", "Ha" + "ndleFunGameResult was canceled")
                simpleRequest.cancel(null)
            }
        }
        // Reached only after a normal resume; resumeWithException makes the suspend call above
        // throw instead.
        collector.emit(response)
    }
}
