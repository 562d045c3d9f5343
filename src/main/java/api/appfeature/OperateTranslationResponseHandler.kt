/*
 * Completes a waiting OperateTranslationFunction continuation from a ServerResponse. On success
 * the body is decoded and wrapped with the headers, server time and sequence id. A decode error or
 * an unsuccessful response resumes the continuation with an exception instead.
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

internal class OperateTranslationResponseHandler(private val continuation: CancellableContinuation<ResponseEnvelope<OperateTranslationFunctionRsp>>) : (ServerResponse) -> Unit {
  
  override fun invoke(response: ServerResponse) {
    if (response.isSuccess()) {
      val posterRef: OperateTranslationFunctionRsp? = try {
        response.body?.let { body -> OperateTranslationFunctionRsp.ADAPTER.decode(body) }
      } catch (e: Exception) {
        // Returning here keeps the resume below from running, because a continuation can be
        // resumed only once.
        continuation.resumeWithException(e)
        return
      }
      // A missing body yields a default-constructed response rather than an error.
      val environmentVal: OperateTranslationFunctionRsp = posterRef ?: OperateTranslationFunctionRsp()
      continuation.resume(ResponseEnvelope<OperateTranslationFunctionRsp>(environmentVal, response.headers, response.serverTime, response.seqId))
      // Logs the decoded value, which may be null, not the default substituted above.
      if (FontUtils.initialized) AppLog.info("AppFeature", "OperateTranslationFunction response: " + posterRef)
    } else {
      // The NetException carries the network and result codes, message, toast, headers, body and
      // sequence id to the caller.
      AppLog.error("AppFeature", "OperateTranslationFunction response: " + response)
      continuation.resumeWithException(NetException(response.netCode, response.message, response.resultCode, response.toast, response.headers, response.body,
          response.seqId))
    }
  }
}
