/*
 * Engine callback for the cancel-outbound-call request that completes a waiting continuation. On a
 * success response it decodes the body with GameEventResponse.ADAPTER into a ResponseEnvelope,
 * substituting an empty GameEventResponse when the body is null. A failed response is logged and
 * turned into a NetException. Decode errors and failures both reach the continuation through
 * resumeWithByteException.
 */
package notify

import com.jalsazo.lib.wire.publish.NetException
import app.filter.AppLog
import app.font.FontUtils
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import app.net6.ServerResponse
import util.resumeWithByteException
import app.net.wire.ResponseEnvelope

class CancelOutboundCallResponseHandler(
    private val cont: CancellableContinuation<ResponseEnvelope<GameEventResponse>>,
) : (ServerResponse) -> Unit {
  override fun invoke(serverResponse: ServerResponse) {
    if (serverResponse.isSuccess()) {
      val decoded = try {
        serverResponse.body?.let { GameEventResponse.ADAPTER.decode(it) }
      } catch (e: Exception) {
        resumeWithByteException(e, cont)
        // Returning here keeps a decode failure from also resuming the continuation with an
        // envelope.
        return
      }
      // A missing body yields an empty default message
      val envelope = ResponseEnvelope(
          decoded ?: GameEventResponse(), serverResponse.headers,
          serverResponse.serverTime,
          serverResponse.seqId,
      )
      cont.resume(envelope)
      if (FontUtils.initialized) {
        AppLog.logInfo("Ca" + "ll", "Ca" + "ncelOutboundCall response: " + decoded)
      }
    } else {
      AppLog.logError("Ca" + "ll", "Ca" + "ncelOutboundCall response: " + serverResponse)
      resumeWithByteException(
          NetException(
              serverResponse.netCode, serverResponse.message, serverResponse.resultCode,
              serverResponse.toast, serverResponse.headers, serverResponse.body,
              serverResponse.seqId,
          ),
          cont,
      )
    }
  }
}
