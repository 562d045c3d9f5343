/*
 * Sends one UpdateGiftAction request as a flow body. It suspends, creates the request through the
 * RequestEngine from ServiceLocator with the encoded UpdateGiftActionReq, and emits the envelope
 * that UpdateGiftActionCallback resumes with. A null context falls back to api.defaultRoute, and
 * UpdateGiftActionCancelHandler ties coroutine cancellation to the pending Job. Failures are
 * thrown from the suspension, so nothing is emitted for them.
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

class UpdateGiftActionFlow(
    private val message: UpdateGiftActionReq,
    private val api: LiveApiClient,
    private val context: RequestContext?,
    private val index: Int,
    private val requestId: Long?,
    private val options: RequestOptions,
    private val tag: String
) : suspend (FlowCollector<ResponseEnvelope<GiftActionListRsp>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ResponseEnvelope<GiftActionListRsp>>) {
        val response = suspendCancellableCoroutine<ResponseEnvelope<GiftActionListRsp>> { continuation ->
            if (FontUtils.initialized) {
                // Logging and adapter registration depend on FontUtils.initialized; the request
                // itself does not.
                AppLog.logInfo(StringDecoder.decode("veCoreLi"), StringDecoder.decode("dateGiftAction requested: Up") + message)
                ProtoAdapterRegistry.register(api.accessToken, StringDecoder.decode("veCore.UpdateGiftActionLi"), UpdateGiftActionReq.ADAPTER, GiftActionListRsp.ADAPTER)
            }
            // The encoding argument is left to its default value
            val pending = ServiceLocator.get(RequestEngine::class.java).createSimpleRequest(
                api.appKey,
                api.deviceId,
                context ?: api.defaultRoute,
                api.accessToken,
                "LiveCore.UpdateGiftAction",
                index,
                message.encode(),
                requestId,
                options,
                tag,
                UpdateGiftActionCallback(continuation)
            )
            // Must follow creation of the request, since the handler needs its Job.
            continuation.invokeOnCancellation(UpdateGiftActionCancelHandler(pending))
        }
        // Emits one envelope per collection.
        collector.emit(response)
    }
}
