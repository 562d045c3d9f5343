/*
 * Turns the engine's ServerResponse for GetLivingInfoByUID into the outcome of a suspended call.
 * On success the body is decoded, and the continuation resumes with a ResponseEnvelope holding it
 * plus headers, server time and seqId. Otherwise, or if decoding throws, the continuation resumes
 * with an exception.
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

class GetLivingInfoCallback(
    private val continuation: CancellableContinuation<ResponseEnvelope<LivingInfoRsp>>
) : (ServerResponse) -> Unit {
    override fun invoke(response: ServerResponse) {
        if (response.isSuccess()) {
            val result = try {
                // A null body gives a null result, so the envelope falls back to an empty
                // LivingInfoRsp().
                response.body?.let { body -> LivingInfoRsp.ADAPTER.decode(body) }
            } catch (e: Exception) {
                continuation.resumeWithException(e)
                // Return so the continuation is not resumed twice.
                return
            }
            continuation.resume(ResponseEnvelope(result ?: LivingInfoRsp(), response.headers, response.serverTime, response.seqId))
            if (FontUtils.initialized) {
                AppLog.logInfo("LiveCore", "GetLivingInfoByUID response: $result")
            }
        } else {
            AppLog.logError("LiveCore", "GetLivingInfoByUID response: $response")
            continuation.resumeWithException(
                NetException(response.netCode, response.message, response.resultCode, response.toast, response.headers, response.body, response.seqId)
            )
        }
    }
}
