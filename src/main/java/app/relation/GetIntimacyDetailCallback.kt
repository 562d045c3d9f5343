/*
 * Turns a callback-style server reply into the result of a suspended coroutine. A successful reply
 * has its body decoded as GetIntimacyDetailRsp and is resumed in a ResponseEnvelope carrying the
 * headers, server time and sequence id. A failed reply resumes the continuation with a
 * NetException built from the reply's error fields.
 */
package app.relation

import app.font.FontUtils
import app.filter.AppLog
import app.net.wire.ResponseEnvelope
import com.jalsazo.lib.wire.publish.NetException
import kotlinx.coroutines.CancellableContinuation
import app.net6.ServerResponse
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Completes a pending GetIntimacyDetail request with the server's response.
 */
class GetIntimacyDetailCallback(
    private val continuation: CancellableContinuation<ResponseEnvelope<GetIntimacyDetailRsp>>
) : (ServerResponse) -> Unit {
    override fun invoke(response: ServerResponse) {
        if (response.isSuccess()) {
            val body = response.body
            // A null body skips decoding, and the envelope then carries an empty GetIntimacyDetailRsp.
            val detail = try {
                if (body != null) GetIntimacyDetailRsp.ADAPTER.decode(body) else null
            } catch (e: Exception) {
                // A decode failure resumes with the exception and returns at once, so the
                // continuation is resumed only once and the success path below is never reached.
                continuation.resumeWithException(e)
                return
            }
            // An empty body still resumes with a default detail.
            continuation.resume(
                ResponseEnvelope(
                    detail ?: GetIntimacyDetailRsp(),
                    response.headers,
                    response.serverTime,
                    response.seqId
                )
            )
            // Logging runs after resuming and only when FontUtils.initialized is set. It logs the
            // decoded detail, which is null for an empty body, not the default put in the
            // envelope.
            if (FontUtils.initialized) {
                AppLog.logInfo("Re".plus("lation"), "Ge".plus("tIntimacyDetail response: ").plus(detail))
            }
        } else {
            AppLog.logError("Re".plus("lation"), "Ge".plus("tIntimacyDetail response: ").plus(response))
            // The raw body and seqId also go into the exception, so the failure path carries the
            // same correlation data as the success envelope.
            continuation.resumeWithException(NetException(
                    response.netCode,
                    response.message,
                    response.resultCode,
                    response.toast,
                    response.headers,
                    response.body,
                    response.seqId
                ))
        }
    }
}
