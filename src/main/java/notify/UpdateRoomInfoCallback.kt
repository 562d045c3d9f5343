/*
 * Resolves an UpdateRoomInfo continuation from a ServerResponse. A successful response is decoded
 * into an envelope, while an undecodable body or a failed response resumes the continuation with
 * an exception.
 */
package notify

import app.filter.AppLog
import app.font.FontUtils
import app.net.wire.ResponseEnvelope
import app.net6.ServerResponse
import com.jalsazo.lib.wire.publish.NetException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class UpdateRoomInfoCallback(
    val cont: CancellableContinuation<ResponseEnvelope<UpdateRoomInfoResponse>>
) : (ServerResponse) -> Unit {
    /**
     * Each branch resumes cont exactly once. The early return after a decode failure keeps the
     * resume below from running.
     */
    override fun invoke(response: ServerResponse) {
        if (response.isSuccess()) {
            val decodedBody = try {
                response.body?.let { UpdateRoomInfoResponse.ADAPTER.decode(it) }
            } catch (e: Exception) {
                cont.resumeWithException(e)
                return
            }
            // A success without a body resolves to UpdateRoomInfoResponse(). The log still shows
            // the raw decoded value, which may be null.
            val responseBody = decodedBody ?: UpdateRoomInfoResponse()

            // The envelope takes headers, serverTime and seqId from the raw response, and the info
            // log runs only after the caller has been resumed.
            cont.resume(ResponseEnvelope(responseBody, response.headers, response.serverTime, response.seqId))
            if (FontUtils.initialized) {
                AppLog.logInfo("Pr" + "ivateRoom", "Up" + "dateRoomInfo response: $decodedBody")
            }
        } else {
            AppLog.logError("Pr" + "ivateRoom", "Up" + "dateRoomInfo response: $response")
            // Every field of the failed response is passed into the exception so the caller can
            // read it.
            val error = NetException(
                response.netCode,
                response.message,
                response.resultCode,
                response.toast,
                response.headers,
                response.body,
                response.seqId
            )
            cont.resumeWithException(error)
        }
    }
}
