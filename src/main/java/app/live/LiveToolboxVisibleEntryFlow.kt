/*
 * Runs one GetLiveToolboxVisibleEntry call inside a flow. It suspends while the RequestEngine from
 * ServiceLocator sends the encoded request, then resumes from the engine's response lambda. A
 * server failure becomes a NetException, and a decode failure rethrows the adapter's exception.
 * Otherwise the decoded message, or a default one, is wrapped with headers, server time and seq
 * id. Cancelling the collector's coroutine cancels the engine binding. The envelope is emitted
 * once.
 */
package app.live

import app.filter.AppLog
import kotlin.coroutines.resumeWithException
import app.font.FontUtils
import app.net.wire.ProtoAdapterRegistry
import app.net.wire.ResponseEnvelope
import app.net6.RequestContext
import app.net6.RequestOptions
import com.jalsazo.lib.wire.publish.NetException
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine
import net.renvanix.RequestEngine
import com.jalsazo.lib.ralratia.ServiceLocator
import text.StringDecoder

/**
 * Each instance carries a single request, so invoking it twice sends two separate calls.
 */
class LiveToolboxVisibleEntryFlow(
  private val request: GetLiveToolboxVisibleEntryReq,
  private val api: LiveApiClient,
  private val route: RequestContext?,
  private val channelId: Int,
  private val clientSeqId: Long?,
  private val clientInfo: RequestOptions,
  private val contentType: String,
) : suspend (FlowCollector<ResponseEnvelope<GetLiveToolboxVisibleEntryRsp>>) -> Unit {
  override suspend fun invoke(collector: FlowCollector<ResponseEnvelope<GetLiveToolboxVisibleEntryRsp>>) {
    // The block runs synchronously on suspension, and the coroutine waits until the callback
    // resumes it.
    val response = suspendCancellableCoroutine<ResponseEnvelope<GetLiveToolboxVisibleEntryRsp>> { continuation ->
      if (FontUtils.initialized) {
        // Only when FontUtils.initialized is true are the request logged and the request and
        // response adapters registered under the access token.
        AppLog.logInfo(
          StringDecoder.decode("veCoreLi"),
          StringDecoder.decode("tLiveToolboxVisibleEntry requested: Ge") + request,
        )
        ProtoAdapterRegistry.register(
          api.accessToken,
          StringDecoder.decode("veCore.GetLiveToolboxVisibleEntryLi"),
          GetLiveToolboxVisibleEntryReq.ADAPTER,
          GetLiveToolboxVisibleEntryRsp.ADAPTER,
        )
      }
      val binding = ServiceLocator.get(RequestEngine::class.java)
        .createSimpleRequest(
          api.appKey,
          api.deviceId,
          route ?: api.defaultRoute,
          api.accessToken,
          "Li" + "veCore.GetLiveToolboxVisibleEntry",
          channelId,
          request.encode(),
          clientSeqId,
          clientInfo,
          contentType
        ) onResponse@{ serverResponse ->
            if (!(serverResponse.isSuccess())) {
              AppLog.log("Li" + "veCore", "Ge" + "tLiveToolboxVisibleEntry response: " + serverResponse)
              // A non-success response never reaches decoding. The exception keeps the raw body
              // and headers for the caller.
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
              // Without this return, the code below would resume a second time.
              return@onResponse
            }
            // A null payload skips decoding, and a decode error fails the continuation.
            val decoded =
              try {
                serverResponse.body?.let { payload ->
                  GetLiveToolboxVisibleEntryRsp.ADAPTER.decode(payload)
                }
              } catch (e: Exception) {
                continuation.resumeWithException(e)
                return@onResponse
              }
            // An absent body yields GetLiveToolboxVisibleEntryRsp(), so collectors always get a
            // non-null body.
            continuation.resume(
              ResponseEnvelope(
                decoded ?: GetLiveToolboxVisibleEntryRsp(),
                serverResponse.headers,
                serverResponse.serverTime,
                serverResponse.seqId,
              ),
            )
            // Logged after resuming. The value logged may be null even though the envelope holds a
            // default.
            if (FontUtils.initialized) {
              AppLog.logInfo("Li" + "veCore", "Ge" + "tLiveToolboxVisibleEntry response: " + decoded)
            }
          }
      // On cancellation, logs a warning and cancels the binding with a null cause.
      continuation.invokeOnCancellation(
        onCancel@{
          AppLog.logWarn("Li" + "veCore", "Ge" + "tLiveToolboxVisibleEntry was canceled")
          binding.cancel(null)
        },
      )
    }
    // A failed continuation throws here, and that exception propagates to the flow's collector.
    collector.emit(response)
  }
}
