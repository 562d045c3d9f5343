/*
 * Performs a single Report call and emits its ReportRsp envelope to the supplied collector. invoke
 * suspends on a cancellable continuation, and the callback handed to createSimpleRequest either
 * resumes it with the decoded response or resumes it with an exception. Because emit follows the
 * suspension, an exception skips it and propagates to the flow. Cancellation of the caller is
 * forwarded to the engine request.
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
 * options may be null; service.defaultOptions is used in that case, and the other values are
 * forwarded unchanged.
 */
class ReportRoomFlow(
    val request: ReportRoomRequest,
    val service: ApiCallService,
    val options: RequestContext?,
    val sequence: Int,
    val userId: Long?,
    val opCode: RequestOptions?,
    val headers: String
) : suspend (FlowCollector<ResponseEnvelope<ReportRsp>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ResponseEnvelope<ReportRsp>>) {
        val response = suspendCancellableCoroutine<ResponseEnvelope<ReportRsp>> { continuation ->
            if (FontUtils.initialized) {
                // The request object is appended to the log text, so whatever its string form
                // holds is written to the info log.
                AppLog.logInfo(StringDecoder.decode("ivateRoomPr"), StringDecoder.decode("port requested: Re") + request)
                ProtoAdapterRegistry.register(service.authToken, StringDecoder.decode("ivateRoom.ReportPr"), ReportRoomRequest.ADAPTER, ReportRsp.ADAPTER)
            }
            val requestEngine = ServiceLocator.get(RequestEngine::class.java)
            val simpleRequest = requestEngine.createSimpleRequest(
                service.serverUrl,
                service.clientId,
                options ?: service.defaultOptions,
                service.authToken,
                "ivateRoom.ReportPr".substring(16, 18) + "ivateRoom.ReportPr".substring(0, 16),
                sequence,
                request.encode(),
                userId,
                opCode,
                headers,
                { result ->
                    if (result.isSuccess()) {
                        // Only a result that reports success is decoded; any exception from the
                        // adapter fails the call instead of being swallowed.
                        val decodedBody = try {
                            result.body?.let { ReportRsp.ADAPTER.decode(it) }
                        } catch (e: Exception) {
                            continuation.resumeWithException(e)
                            return@createSimpleRequest
                        }
                        // A success with no body still resumes, with ReportRsp() in place of
                        // null. The log below still prints the null decodedBody.
                        val response = decodedBody ?: ReportRsp()
                        continuation.resume(ResponseEnvelope(response, result.headers, result.serverTime, result.seqId))
                        if (FontUtils.initialized) {
                            AppLog.logInfo("Pr" + "ivateRoom", "Re" + "port response: $decodedBody")
                        }
                    } else {
                        AppLog.logError("Pr" + "ivateRoom", "Re" + "port response: $result")
                        // A failed result is logged in full, then turned into a NetException that
                        // carries the server's codes and raw body to the caller.
                        continuation.resumeWithException(NetException(result.netCode, result.message, result.resultCode, result.toast, result.headers, result.body, result.seqId))
                    }
                }
            )
            // If the caller is cancelled while waiting, this logs a warning and cancels the engine
            // request with a null cause.
            continuation.invokeOnCancellation {
                AppLog.logWarn("Pr" + "ivateRoom", "Re" + "port was canceled")
                simpleRequest.cancel(null)
            }
        }
        collector.emit(response)
    }
}
