/*
 * Completes a pending continuation with a TestRsp envelope built from a ServerResponse. The body
 * is decoded on success, and a null body falls back to a default TestRsp. Decode errors and failed
 * responses resume with an exception.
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

internal class TestResponseHandler(private val continuation: CancellableContinuation<ResponseEnvelope<TestRsp>>) : (ServerResponse) -> Unit {
  
  override fun invoke(response: ServerResponse) {
    if (response.isSuccess()) {
      val posterRef: TestRsp? = try {
        response.body?.let { body -> TestRsp.ADAPTER.decode(body) }
      } catch (e: Exception) {
        // Returning keeps the success resume below from running after this exception resume.
        continuation.resumeWithException(e)
        return
      }
      val environmentVal: TestRsp = posterRef ?: TestRsp()
      continuation.resume(ResponseEnvelope<TestRsp>(environmentVal, response.headers, response.serverTime, response.seqId))
      // Logging happens after the resume and only when FontUtils.initialized is true.
      if (FontUtils.initialized) AppLog.info("AppFeature", "AbTest response: " + posterRef)
    } else {
      AppLog.error("AppFeature", "AbTest response: " + response)
      // Every field the caller may need from the failed response is copied into the exception.
      continuation.resumeWithException(NetException(response.netCode, response.message, response.resultCode, response.toast, response.headers, response.body,
          response.seqId))
    }
  }
}
