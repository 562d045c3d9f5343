/*
 * Runs one A/B test request as the body of a flow. invoke suspends the collector's coroutine and
 * sends the encoded TestReq through the RequestEngine, using the owner's connection settings. Once
 * the callback resumes the coroutine, it emits that single response envelope. When
 * FontUtils.initialized is set, it first logs the request and registers the request and response
 * adapters under the owner's app key.
 */
package api.appfeature

import app.filter.AppLog
import app.font.FontUtils
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine
import app.net6.RequestContext
import app.net6.RequestOptions
import app.net.wire.ProtoAdapterRegistry
import app.net.wire.ResponseEnvelope
import com.jalsazo.lib.ralratia.ServiceLocator
import text.StringDecoder
import net.renvanix.RequestEngine

class AbTestFetchFlow internal constructor(
    private val request: TestReq,
    private val owner: PopupRpcClient,
    private val region: RequestContext?,
    private val variant: Int,
    private val timeoutMs: Long?,
    private val options: RequestOptions?,
    private val traceId: String?,
) : suspend (FlowCollector<ResponseEnvelope<TestRsp>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ResponseEnvelope<TestRsp>>) {
        // Suspends until TestResponseHandler resumes the continuation. If the collecting coroutine
        // is cancelled first, nothing is emitted.
        val response: ResponseEnvelope<TestRsp> = suspendCancellableCoroutine { continuation ->
            if (FontUtils.initialized) {
                AppLog.logInfo(
                    StringDecoder.decode("pFeatureAp"),
                    StringDecoder.decode("Test requested: Ab") + request,
                )
                ProtoAdapterRegistry.register(
                    owner.appKey,
                    StringDecoder.decode("pFeature.AbTestAp"),
                    TestReq.ADAPTER,
                    TestRsp.ADAPTER,
                )
            }
            val engine = ServiceLocator.get(RequestEngine::class.java)
            // A null region falls back to owner.defaultRegion, and the request body is sent as its
            // encoded bytes.
            val handle = engine.createSimpleRequest(
                owner.serviceName,
                owner.channel,
                region ?: owner.defaultRegion,
                owner.appKey,
                "pFeature.AbTestAp".substring(15, 17) + "pFeature.AbTestAp".substring(0, 15),
                variant,
                request.encode(),
                timeoutMs,
                options,
                traceId,
                TestResponseHandler(continuation),
            )
            // This is registered after the handle exists, so cancelling the coroutine can reach
            // this particular request.
            continuation.invokeOnCancellation(TestCancelHandler(handle))
        }
        // Emits exactly one element per invocation, and only after the response has arrived.
        collector.emit(response)
    }
}
