/*
 * Resolves a pending ReportBussVerc continuation from a ServerResponse. A successful response is
 * decoded into an envelope with headers, server time and sequence id. Decode failures and
 * unsuccessful responses resume with an exception.
 */
package api.appfeature

import app.filter.AppLog
import app.font.FontUtils
import app.net.wire.ResponseEnvelope
import app.net6.ServerResponse
import com.jalsazo.lib.wire.publish.NetException
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resumeWithException

internal class ReportBussVercResponseHandler(private val continuation: CancellableContinuation<ResponseEnvelope<ReportBussVercRsp>>) : (ServerResponse) -> Unit {
  
  override fun invoke(response: ServerResponse) {
    if (response.isSuccess()) {
      val posterRef: ReportBussVercRsp? = try {
        response.body?.let { body -> ReportBussVercRsp.ADAPTER.decode(body) }
      } catch (e: Exception) {
        // The early return prevents a second resume, which a continuation does not allow.
        continuation.resumeWithException(e)
        return
      }
      // An absent body becomes a default ReportBussVercRsp.
      val environmentVal: ReportBussVercRsp = posterRef ?: ReportBussVercRsp()
      continuation.resume(ResponseEnvelope<ReportBussVercRsp>(environmentVal, response.headers, response.serverTime, response.seqId))
      if (FontUtils.initialized) AppLog.info("AppFeature", "ReportBussVerc response: " + posterRef)
    } else {
      // The failure is logged, then reported as a NetException carrying the response's codes,
      // message, toast, headers and body.
      AppLog.error("AppFeature", "ReportBussVerc response: " + response)
      continuation.resumeWithException(NetException(response.netCode, response.message, response.resultCode, response.toast, response.headers, response.body,
          response.seqId))
    }
  }
}
