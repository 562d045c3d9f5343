/*
 * Turns one server reply into the result of a suspended ListMoment call. On success it decodes the
 * body with MomentListResponse.ADAPTER, wraps it in a ResponseEnvelope with the reply's headers,
 * server time and sequence id, and resumes the continuation. On failure it resumes with a
 * NetException built from the reply's fields. The class is a plain function type and follows the
 * same steps as the inline callbacks in MomentApiImpl.
 */
package app.moment

import com.jalsazo.lib.wire.publish.NetException
import app.filter.AppLog
import app.font.FontUtils
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import app.net.wire.ResponseEnvelope
import app.net6.ServerResponse
import kotlin.coroutines.resumeWithException

class ListMomentsCallback(
    private val cont: CancellableContinuation<ResponseEnvelope<MomentListResponse>>
) : (ServerResponse) -> Unit {

    override fun invoke(serverResponse: ServerResponse) {
        if (serverResponse.isSuccess()) {
            // A null body on success becomes an empty MomentListResponse.
            val decodedResponse = try {
                serverResponse.body?.let(MomentListResponse.ADAPTER::decode)
            } catch (e: Exception) {
                // Returning right after resuming with the decode error stops the continuation from
                // being resumed a second time below, which a continuation does not allow.
                cont.resumeWithException(e)
                return
            }
            val envelope = ResponseEnvelope(
                decodedResponse ?: MomentListResponse(),
                serverResponse.headers,
                serverResponse.serverTime,
                serverResponse.seqId
            )
            cont.resume(envelope)
            if (FontUtils.initialized) {
                AppLog.logInfo("Mo" + "mentApi", "Li" + "stMoment response: $decodedResponse")
            }
        } else {
            AppLog.logError("Mo" + "mentApi", "Li" + "stMoment response: $serverResponse")
            cont.resumeWithException(NetException(
                    serverResponse.netCode,
                    serverResponse.message,
                    serverResponse.resultCode,
                    serverResponse.toast,
                    serverResponse.headers,
                    serverResponse.body,
                    serverResponse.seqId
                ))
        }
    }
}
