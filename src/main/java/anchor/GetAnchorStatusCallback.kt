/*
 * Handles the engine's reply for the batch anchor status request by resuming a waiting
 * continuation, with the same logic as the inline callbacks in AnchorClient. A successful response
 * is decoded, and a null body becomes an empty BatchGetAnchorStatusRsp. A non-success response is
 * logged and delivered as a NetException.
 */
package anchor

import app.filter.AppLog
import app.font.FontUtils
import app.net.wire.ResponseEnvelope
import com.jalsazo.lib.wire.publish.NetException
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import app.net6.ServerResponse
import kotlin.coroutines.resumeWithException

class GetAnchorStatusCallback(private val continuation: CancellableContinuation<ResponseEnvelope<BatchGetAnchorStatusRsp>>) : (ServerResponse) -> Unit {
    override fun invoke(serverResponse: ServerResponse) {
        if (serverResponse.isSuccess()) {
            val body = try {
                serverResponse.body?.let { BatchGetAnchorStatusRsp.ADAPTER.decode(it) }
            } catch (e: Exception) {
                continuation.resumeWithException(e)
                // Returning keeps the continuation from being resumed twice after a decode
                // failure.
                return
            }
            // Headers, server time and seqId are copied from the server response into the
            // envelope.
            continuation.resume(ResponseEnvelope(body ?: BatchGetAnchorStatusRsp(), serverResponse.headers, serverResponse.serverTime, serverResponse.seqId))
            if (FontUtils.initialized) {
                AppLog.logInfo("An" + "chor", "Ba" + "tchGetAnchorStatus response: $body")
            }
        } else {
            AppLog.logError("An" + "chor", "Ba" + "tchGetAnchorStatus response: $serverResponse")
            continuation.resumeWithException(NetException(
                serverResponse.netCode,
                serverResponse.message,
                serverResponse.resultCode,
                serverResponse.toast,
                serverResponse.headers,
                serverResponse.body,
                serverResponse.seqId))
        }
    }
}
