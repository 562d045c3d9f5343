/*
 * Resolves a suspended InviteAudienceGiveSuperLuckyGift call from the engine's ServerResponse. A
 * successful response is decoded into SuperLuckyGiftInviteRsp and delivered in a ResponseEnvelope
 * with headers, server time and seqId. A failed response becomes a NetException, and a decode
 * error is passed through as is.
 */
package app.live

import app.filter.AppLog
import app.font.FontUtils
import app.net.wire.ResponseEnvelope
import app.net6.ServerResponse
import com.jalsazo.lib.wire.publish.NetException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class InviteSuperLuckyGiftCallback(
    private val continuation: CancellableContinuation<ResponseEnvelope<SuperLuckyGiftInviteRsp>>
) : (ServerResponse) -> Unit {
    override fun invoke(response: ServerResponse) {
        if (response.isSuccess()) {
            val result = try {
                // With no body the result is null, and an empty SuperLuckyGiftInviteRsp() is
                // delivered instead.
                response.body?.let { body -> SuperLuckyGiftInviteRsp.ADAPTER.decode(body) }
            } catch (e: Exception) {
                continuation.resumeWithException(e)
                // Prevents a second resume below.
                return
            }
            continuation.resume(ResponseEnvelope(result ?: SuperLuckyGiftInviteRsp(), response.headers, response.serverTime, response.seqId))
            if (FontUtils.initialized) {
                AppLog.logInfo("LiveCore", "InviteAudienceGiveSuperLuckyGift response: $result")
            }
        } else {
            AppLog.logError("LiveCore", "InviteAudienceGiveSuperLuckyGift response: $response")
            continuation.resumeWithException(
                NetException(response.netCode, response.message, response.resultCode, response.toast, response.headers, response.body, response.seqId)
            )
        }
    }
}
