/*
 * Sends one List request and emits the decoded PrivateRoomList envelope to a flow collector. A
 * suspended continuation bridges the engine's callback into this coroutine: success resumes it
 * with an envelope, while a decode error or a failed result resumes it with an exception that
 * escapes invoke. A cancellation handler cancels the pending engine request.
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

/**
 * Every constructor value is passed straight to createSimpleRequest, except options, which falls
 * back to service.defaultOptions when null.
 */
class ListRoomFlow(
    val request: PrivateRoomListRequest,
    val service: ApiCallService,
    val options: RequestContext?,
    val sequence: Int,
    val userId: Long?,
    val opCode: RequestOptions?,
    val headers: String
) : suspend (FlowCollector<ResponseEnvelope<PrivateRoomList>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ResponseEnvelope<PrivateRoomList>>) {
        // The block only starts the request; the coroutine stays suspended until the callback
        // resumes it or the caller cancels.
        val response = suspendCancellableCoroutine<ResponseEnvelope<PrivateRoomList>> { continuation ->
            if (FontUtils.initialized) {
                AppLog.logInfo(StringDecoder.decode("ivateRoomPr"), StringDecoder.decode("st requested: Li") + request)
                ProtoAdapterRegistry.register(service.authToken, StringDecoder.decode("ivateRoom.ListPr"), PrivateRoomListRequest.ADAPTER, PrivateRoomList.ADAPTER)
            }
            val requestEngine = ServiceLocator.get(RequestEngine::class.java)
            val simpleRequest = requestEngine.createSimpleRequest(
                service.serverUrl,
                service.clientId,
                options ?: service.defaultOptions,
                service.authToken,
                "ivateRoom.ListPr".substring(14, 16) + "ivateRoom.ListPr".substring(0, 14),
                sequence,
                request.encode(),
                userId,
                opCode,
                headers,
                { result ->
                    if (result.isSuccess()) {
                        val decodedBody = try {
                            result.body?.let { PrivateRoomList.ADAPTER.decode(it) }
                        } catch (e: Exception) {
                            continuation.resumeWithException(e)
                            // Leaving the callback here means a body that cannot be decoded fails
                            // the call once and never reaches the envelope code below.
                            return@createSimpleRequest
                        }
                        // A missing body becomes PrivateRoomList(), so collectors never receive a
                        // null list payload.
                        val response = decodedBody ?: PrivateRoomList()
                        // Headers, serverTime and seqId come from the raw result, not the decoded
                        // body, and the success log is written only after the caller is resumed.
                        continuation.resume(ResponseEnvelope(response, result.headers, result.serverTime, result.seqId))
                        if (FontUtils.initialized) {
                            AppLog.logInfo("Pr" + "ivateRoom", "Li" + "st response: $decodedBody")
                        }
                    } else {
                        AppLog.logError("Pr" + "ivateRoom", "Li" + "st response: $result")
                        continuation.resumeWithException(NetException(result.netCode, result.message, result.resultCode, result.toast, result.headers, result.body, result.seqId))
                    }
                }
            )
            // The handler is registered once simpleRequest exists, so cancellation can stop that
            // specific request with a null cause.
            continuation.invokeOnCancellation {
                AppLog.logWarn("Pr" + "ivateRoom", "Li" + "st was canceled")
                simpleRequest.cancel(null)
            }
        }
        collector.emit(response)
    }
}
