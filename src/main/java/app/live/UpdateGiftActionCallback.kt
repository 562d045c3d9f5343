/*
 * Finishes a suspended UpdateGiftAction call from the engine's ServerResponse. Success decodes the
 * body into GiftActionListRsp and resumes with a ResponseEnvelope carrying headers, server time
 * and seqId. Failure resumes with a NetException built from the response, and a decode exception
 * is rethrown through the continuation.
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

class UpdateGiftActionCallback(
    private val continuation: CancellableContinuation<ResponseEnvelope<GiftActionListRsp>>
) : (ServerResponse) -> Unit {
    override fun invoke(response: ServerResponse) {
        if (response.isSuccess()) {
            val result = try {
                // No body means a null result and an empty GiftActionListRsp() in the envelope.
                response.body?.let { body -> GiftActionListRsp.ADAPTER.decode(body) }
            } catch (e: Exception) {
                continuation.resumeWithException(e)
                // Return to avoid resuming twice.
                return
            }
            continuation.resume(ResponseEnvelope(result ?: GiftActionListRsp(), response.headers, response.serverTime, response.seqId))
            if (FontUtils.initialized) {
                AppLog.logInfo("LiveCore", "UpdateGiftAction response: $result")
            }
        } else {
            AppLog.logError("LiveCore", "UpdateGiftAction response: $response")
            continuation.resumeWithException(
                NetException(response.netCode, response.message, response.resultCode, response.toast, response.headers, response.body, response.seqId)
            )
        }
    }
}
