/*
 * Completes a suspended call that is waiting for a PopupPushRsp from a single ServerResponse. A
 * successful response has its body decoded and wrapped with the response's headers, server time
 * and sequence id. A failed response is turned into a NetException.
 */
package api.appfeature

import failure.failWithNetException
import app.filter.AppLog
import app.font.FontUtils
import app.net.wire.ResponseEnvelope
import app.net6.ServerResponse
import com.jalsazo.lib.wire.publish.NetException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class PopupPushResponseHandler(
    val continuation: CancellableContinuation<ResponseEnvelope<PopupPushRsp>>,
) : (ServerResponse) -> Unit {
    override fun invoke(response: ServerResponse) {
        if (response.isSuccess()) {
            val g9 = try {
                response.body?.let { PopupPushRsp.ADAPTER.decode(it) }
            } catch (e: Exception) {
                continuation.resumeWithException(e)
                // Returning here keeps the continuation from also being resumed below, so a body
                // that cannot be decoded ends the call with that decode exception.
                return
            }
            // A null body is not an error: the envelope then carries a default PopupPushRsp()
            // while g9, which is logged, stays null.
            val av1: ResponseEnvelope<PopupPushRsp> = ResponseEnvelope(g9 ?: PopupPushRsp(), response.headers, response.serverTime, response.seqId)
            continuation.resume(av1)
            if (FontUtils.initialized) {
                AppLog.d("Ap" + "pFeature", "Po" + "pupPush response: " + g9)
            }

        } else {
            AppLog.e("Ap" + "pFeature", "Po" + "pupPush response: " + response)
            failWithNetException(NetException(response.netCode, response.message, response.resultCode, response.toast, response.headers, response.body, response.seqId), continuation)
        }
    }
}
