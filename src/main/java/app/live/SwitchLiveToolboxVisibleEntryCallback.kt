/*
 * Resumes a coroutine from a SwitchLiveToolboxVisibleEntry server response. A failed response
 * resumes it with a NetException and a decode error resumes it with that exception. Otherwise it
 * resumes with a ResponseEnvelope holding the decoded body, headers, server time and seq id.
 * Resuming a CancellableContinuation twice throws, so each instance should handle a single
 * response.
 */
package app.live

import app.filter.AppLog
import kotlin.coroutines.resumeWithException
import app.font.FontUtils
import app.net.wire.ResponseEnvelope
import app.net6.ServerResponse
import com.jalsazo.lib.wire.publish.NetException
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class SwitchLiveToolboxVisibleEntryCallback(
  private val continuation: CancellableContinuation<ResponseEnvelope<SwitchLiveToolboxVisibleEntryRsp>>,
) : (ServerResponse) -> Unit {
  override fun invoke(serverResponse: ServerResponse) {
    if (!(serverResponse.isSuccess())) {
      AppLog.log(
        "Li" + "veCore",
        "Sw" + "itchLiveToolboxVisibleEntry response: " + serverResponse,
      )
      continuation.resumeWithException(
        NetException(
          serverResponse.netCode,
          serverResponse.message,
          serverResponse.resultCode,
          serverResponse.toast,
          serverResponse.headers,
          serverResponse.body,
          serverResponse.seqId,
        ),
      )
      // The return keeps the decode path from resuming again.
      return
    }
    // A null body skips the adapter and leaves decoded null.
    val decoded =
      try {
        (serverResponse.body)?.let { payload ->
          SwitchLiveToolboxVisibleEntryRsp.ADAPTER.decode(payload)
        }
      } catch (e: Exception) {
        continuation.resumeWithException(e)
        return
      }
    // Resumes with the decoded body or SwitchLiveToolboxVisibleEntryRsp() when decoded is null.
    continuation.resume(
      ResponseEnvelope(
        (decoded ?: SwitchLiveToolboxVisibleEntryRsp()),
        (serverResponse.headers),
        (serverResponse.serverTime),
        (serverResponse.seqId),
      ),
    )
    // Logs the raw decoded value after resuming, only when FontUtils.initialized is true.
    if (FontUtils.initialized) {
      AppLog.logInfo(
        "Li" + "veCore",
        "Sw" + "itchLiveToolboxVisibleEntry response: " + decoded,
      )
    }
    return
  }
}
