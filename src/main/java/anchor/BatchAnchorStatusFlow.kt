/*
 * Runs a single batch status request as the body of a flow. When FontUtils.initialized is true, it
 * first logs the request and registers the request and response adapters under the client's
 * accountId. It then asks the RequestEngine from ServiceLocator to create the request and suspends
 * until GetAnchorStatusCallback completes the continuation. Cancelling the collecting coroutine is
 * forwarded to the created request. The resulting ResponseEnvelope is emitted once.
 */
package anchor

import app.filter.AppLog
import app.font.FontUtils
import app.net.wire.ProtoAdapterRegistry
import app.net.wire.ResponseEnvelope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine
import app.net6.RequestContext
import app.net6.RequestOptions
import net.renvanix.RequestEngine
import com.jalsazo.lib.ralratia.ServiceLocator
import text.StringDecoder

/**
 * authInfo, deadline, requestMode and extraInfo may be null; a null authInfo falls back to
 * client.authInfo when the request is built.
 */
class BatchAnchorStatusFlow(
    private val request: BatchGetAnchorStatusReq,
    private val client: AnchorClient,
    private val authInfo: RequestContext?,
    private val bufferSize: Int,
    private val deadline: Long?,
    private val requestMode: RequestOptions?,
    private val extraInfo: String?,
) : suspend (FlowCollector<ResponseEnvelope<BatchGetAnchorStatusRsp>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ResponseEnvelope<BatchGetAnchorStatusRsp>>) {

        // Logging and adapter registration happen only under this flag; when it is false, the
        // request is still sent without them.
        if (FontUtils.initialized) {
            AppLog.logInfo(
                StringDecoder.decode("chorAn"),
                StringDecoder.decode("tchGetAnchorStatus requested: Ba") + request
            )
            ProtoAdapterRegistry.register(
                client.accountId,
                StringDecoder.decode("chor.BatchGetAnchorStatusAn"),
                BatchGetAnchorStatusReq.ADAPTER,
                BatchGetAnchorStatusRsp.ADAPTER
            )
        }

        // The request bytes come from request.encode() at call time. The coroutine resumes only
        // through the continuation handed to GetAnchorStatusCallback, or ends if it is cancelled.
        val response = suspendCancellableCoroutine<ResponseEnvelope<BatchGetAnchorStatusRsp>> { continuation ->
            ServiceLocator.get(RequestEngine::class.java).createSimpleRequest(
                client.deviceId,
                client.sessionToken,
                authInfo ?: client.authInfo,
                client.accountId,
                "chor.BatchGetAnchorStatusAn".substring(25, 27) +
                    "chor.BatchGetAnchorStatusAn".substring(0, 25),
                bufferSize,
                request.encode(),
                deadline,
                requestMode,
                extraInfo,
                GetAnchorStatusCallback(continuation)
            ).apply {
                // Inside apply, this is the request just created, so cancelling the coroutine is
                // routed to that request through GetAnchorStatusCancel.
                continuation.invokeOnCancellation(
                    GetAnchorStatusCancel(this)
                )
            }
        }

        // Exactly one envelope is emitted per invocation, so a flow built on this yields a single
        // element.
        collector.emit(response)
    }
}
