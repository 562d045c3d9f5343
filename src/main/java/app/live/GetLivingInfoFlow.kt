/*
 * Performs one GetLivingInfoByUID round trip as a flow body. It suspends, hands the encoded
 * request to the RequestEngine from ServiceLocator, and emits the single envelope that
 * GetLivingInfoCallback resumes it with. A null context falls back to api.defaultRoute. Exceptions
 * from the callback are thrown out of the suspension, so nothing is emitted then.
 */
package app.live

import com.jalsazo.lib.ralratia.ServiceLocator
import app.filter.AppLog
import app.font.FontUtils
import app.net.wire.ProtoAdapterRegistry
import app.net.wire.ResponseEnvelope
import app.net6.RequestContext
import app.net6.RequestOptions
import app.text.StringDecoder
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine
import net.renvanix.RequestEngine

class GetLivingInfoFlow(
    private val message: GetLivingInfoByUIDReq,
    private val api: LiveApiClient,
    private val context: RequestContext?,
    private val index: Int,
    private val requestId: Long?,
    private val options: RequestOptions,
    private val tag: String
) : suspend (FlowCollector<ResponseEnvelope<LivingInfoRsp>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ResponseEnvelope<LivingInfoRsp>>) {
        val response = suspendCancellableCoroutine<ResponseEnvelope<LivingInfoRsp>> { continuation ->
            if (FontUtils.initialized) {
                // Logging and adapter registration run only when FontUtils.initialized is true;
                // the request is sent regardless.
                AppLog.logInfo(StringDecoder.decode("veCoreLi"), StringDecoder.decode("tLivingInfoByUID requested: Ge") + message)
                ProtoAdapterRegistry.register(api.accessToken, StringDecoder.decode("veCore.GetLivingInfoByUIDLi"), GetLivingInfoByUIDReq.ADAPTER, LivingInfoRsp.ADAPTER)
            }
            // The encoding argument is left to its default value
            val pending = ServiceLocator.get(RequestEngine::class.java).createSimpleRequest(
                api.appKey,
                api.deviceId,
                context ?: api.defaultRoute,
                api.accessToken,
                "LiveCore.GetLivingInfoByUID",
                index,
                message.encode(),
                requestId,
                options,
                tag,
                GetLivingInfoCallback(continuation)
            )
            // Tie the returned Job to the continuation so that cancelling the collector's
            // coroutine also cancels the request.
            continuation.invokeOnCancellation(GetLivingInfoCancelHandler(pending))
        }
        // Emits once per collection.
        collector.emit(response)
    }
}
