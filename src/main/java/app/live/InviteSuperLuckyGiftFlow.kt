/*
 * Runs one InviteAudienceGiveSuperLuckyGift request inside a flow. It suspends, creates the
 * request through the ServiceLocator's RequestEngine with the message encoded and a null context
 * replaced by api.defaultRoute, and emits the envelope that InviteSuperLuckyGiftCallback resumes
 * with. InviteSuperLuckyGiftCancelHandler links coroutine cancellation to the engine's pending
 * Job. A failed response surfaces as an exception from the suspension rather than an emission.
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

class InviteSuperLuckyGiftFlow(
    private val message: InviteAudienceGiveSuperLuckyGiftReq,
    private val api: LiveApiClient,
    private val context: RequestContext?,
    private val index: Int,
    private val requestId: Long?,
    private val options: RequestOptions,
    private val tag: String
) : suspend (FlowCollector<ResponseEnvelope<SuperLuckyGiftInviteRsp>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ResponseEnvelope<SuperLuckyGiftInviteRsp>>) {
        val response = suspendCancellableCoroutine<ResponseEnvelope<SuperLuckyGiftInviteRsp>> { continuation ->
            if (FontUtils.initialized) {
                // Only while FontUtils.initialized is true are the request logged and the adapters
                // registered; sending does not depend on it.
                AppLog.logInfo(StringDecoder.decode("veCoreLi"), StringDecoder.decode("viteAudienceGiveSuperLuckyGift requested: In") + message)
                ProtoAdapterRegistry.register(api.accessToken, StringDecoder.decode("veCore.InviteAudienceGiveSuperLuckyGiftLi"), InviteAudienceGiveSuperLuckyGiftReq.ADAPTER, SuperLuckyGiftInviteRsp.ADAPTER)
            }
            // The encoding argument is left to its default value
            val pending = ServiceLocator.get(RequestEngine::class.java).createSimpleRequest(
                api.appKey,
                api.deviceId,
                context ?: api.defaultRoute,
                api.accessToken,
                "LiveCore.InviteAudienceGiveSuperLuckyGift",
                index,
                message.encode(),
                requestId,
                options,
                tag,
                InviteSuperLuckyGiftCallback(continuation)
            )
            // Installed after the request exists, so cancelling the coroutine cancels that
            // request.
            continuation.invokeOnCancellation(InviteSuperLuckyGiftCancelHandler(pending))
        }
        // Reached only after a successful resume.
        collector.emit(response)
    }
}
