/*
 * Completes a suspended coroutine with the outcome of one InviteIntimacyUser server response. On
 * success the body is decoded with the InviteIntimacyUserRsp adapter and wrapped, with headers,
 * server time and seqId, in a ResponseEnvelope. On failure the response's codes, message, toast,
 * headers, body and seqId become a NetException that is thrown to the waiting coroutine.
 */
package app.relation

import app.filter.AppLog
import kotlin.coroutines.resumeWithException
import app.font.FontUtils
import app.net.wire.ResponseEnvelope
import app.net6.ServerResponse
import com.jalsazo.lib.wire.publish.NetException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class InviteIntimacyUserCallback(
    private val continuation: CancellableContinuation<ResponseEnvelope<InviteIntimacyUserRsp>>
) : Function1<ServerResponse, Unit> {
    override fun invoke(response: ServerResponse) {
        if (response.isSuccess()) {
            val responseBody = response.body
            // If decoding throws, the continuation is resumed with that exception and the method
            // returns, so the success resume below is never also attempted.
            val decoded = try {
                responseBody?.let { InviteIntimacyUserRsp.ADAPTER.decode(it) }
            } catch (e: Exception) {
                continuation.resumeWithException(e)
                return
            }
            // A null body is not an error: a default-constructed InviteIntimacyUserRsp is wrapped
            // instead.
            continuation.resume(
                ResponseEnvelope(
                    decoded ?: InviteIntimacyUserRsp(),
                    response.headers,
                    response.serverTime,
                    response.seqId
                )
            )
            // The response is logged only after resuming, and only while FontUtils.initialized is
            // true.
            if (FontUtils.initialized) {
                AppLog.logInfo(
                    "Re" + "lation",
                    "In" + "viteIntimacyUser response: $decoded"
                )
            }
        } else {
            AppLog.logError("Re" + "lation", "In" + "viteIntimacyUser response: $response")
            continuation.resumeWithException(
                NetException(
                    response.netCode,
                    response.message,
                    response.resultCode,
                    response.toast,
                    response.headers,
                    response.body,
                    response.seqId
                )
            )
        }
    }
}
