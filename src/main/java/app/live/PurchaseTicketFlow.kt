/*
 * Sends a PurchaseTicket request and emits its single response envelope to a flow collector. The
 * coroutine suspends on a cancellable continuation while the RequestEngine carries the encoded
 * request. The engine's callback either fails the continuation (non-success status or undecodable
 * body) or resumes it with the decoded response, headers, server time and seq id. Cancellation of
 * the waiting coroutine is forwarded to the engine binding.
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
 * The values here are passed unchanged to createSimpleRequest, except route, which falls back to
 * api.defaultRoute when null.
 */
class PurchaseTicketFlow(
  private val request: PurchaseTicketReq,
  private val api: LiveApiClient,
  private val route: RequestContext?,
  private val channelId: Int,
  private val clientSeqId: Long?,
  private val clientInfo: RequestOptions,
  private val contentType: String,
) : suspend (FlowCollector<ResponseEnvelope<PurchaseTicketRsp>>) -> Unit {
  override suspend fun invoke(collector: FlowCollector<ResponseEnvelope<PurchaseTicketRsp>>) {
    // Bridges the callback-based engine to suspension. Only the first resume counts, and every
    // callback path returns right after resuming.
    val response = suspendCancellableCoroutine<ResponseEnvelope<PurchaseTicketRsp>> { continuation ->
      if (FontUtils.initialized) {
        // Gated on FontUtils.initialized: the request is logged and the adapters are registered
        // only then, but sending does not depend on it.
        AppLog.logInfo(
          StringDecoder.decode("veCoreLi"),
          StringDecoder.decode("rchaseTicket requested: Pu") + request,
        )
        ProtoAdapterRegistry.register(
          api.accessToken,
          StringDecoder.decode("veCore.PurchaseTicketLi"),
          PurchaseTicketReq.ADAPTER,
          PurchaseTicketRsp.ADAPTER,
        )
      }
      // createSimpleRequest hands back a binding used by the cancellation handler below.
      val binding = ServiceLocator.get(RequestEngine::class.java)
        .createSimpleRequest(
          api.appKey,
          api.deviceId,
          route ?: api.defaultRoute,
          api.accessToken,
          "Li" + "veCore.PurchaseTicket",
          channelId,
          request.encode(),
          clientSeqId,
          clientInfo,
          contentType
        ) onResponse@{ serverResponse ->
            if (!(serverResponse.isSuccess())) {
              AppLog.log("Li" + "veCore", "Pu" + "rchaseTicket response: " + serverResponse)
              // A failed call resumes with a NetException built from the response's codes, toast,
              // headers, body and seq id.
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
              // Stops before decoding, so a failed response is never resumed twice.
              return@onResponse
            }
            // An absent payload leaves decoded null. A corrupt payload fails the continuation
            // with the adapter's exception.
            val decoded =
              try {
                serverResponse.body?.let { payload ->
                  PurchaseTicketRsp.ADAPTER.decode(payload)
                }
              } catch (e: Exception) {
                continuation.resumeWithException(e)
                return@onResponse
              }
            // A null decode is replaced by PurchaseTicketRsp(), so the emitted body is never
            // null.
            continuation.resume(
              ResponseEnvelope(
                decoded ?: PurchaseTicketRsp(),
                serverResponse.headers,
                serverResponse.serverTime,
                serverResponse.seqId,
              ),
            )
            // Runs after resuming and logs the possibly null decoded value, not the envelope.
            if (FontUtils.initialized) {
              AppLog.logInfo("Li" + "veCore", "Pu" + "rchaseTicket response: " + decoded)
            }
          }
      // Lets a cancelled caller stop the in-flight request: the handler logs a warning and calls
      // binding.cancel(null).
      continuation.invokeOnCancellation(
        onCancel@{
          AppLog.logWarn("Li" + "veCore", "Pu" + "rchaseTicket was canceled")
          binding.cancel(null)
        },
      )
    }
    // Emission happens only when the continuation resumed with an envelope.
    collector.emit(response)
  }
}
