/*
 * Runs one GetGiftAction call as a suspend function that a flow builder can invoke. It suspends on
 * a cancellable continuation and passes the encoded request to the RequestEngine from
 * ServiceLocator. The engine's callback resumes the continuation with a NetException, a decode
 * exception or a ResponseEnvelope. If the waiting coroutine is cancelled, the engine binding is
 * cancelled too. Each invocation sends one request and emits at most one value.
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
 * The route may be null, and then api.defaultRoute is used for the call.
 */
class GiftActionFlow(
  private val request: GetGiftActionReq,
  private val api: LiveApiClient,
  private val route: RequestContext?,
  private val channelId: Int,
  private val clientSeqId: Long?,
  private val clientInfo: RequestOptions,
  private val contentType: String,
) : suspend (FlowCollector<ResponseEnvelope<GetGiftActionRsp>>) -> Unit {
  override suspend fun invoke(collector: FlowCollector<ResponseEnvelope<GetGiftActionRsp>>) {
    // Suspends until the response callback resumes this continuation. Each path in the callback
    // resumes it exactly once and then returns.
    val response = suspendCancellableCoroutine<ResponseEnvelope<GetGiftActionRsp>> { continuation ->
      if (FontUtils.initialized) {
        // Logging and adapter registration happen only when FontUtils.initialized is true. The
        // request is sent either way.
        AppLog.logInfo(
          StringDecoder.decode("veCoreLi"),
          StringDecoder.decode("tGiftAction requested: Ge") + request,
        )
        ProtoAdapterRegistry.register(
          api.accessToken,
          StringDecoder.decode("veCore.GetGiftActionLi"),
          GetGiftActionReq.ADAPTER,
          GetGiftActionRsp.ADAPTER,
        )
      }
      // The returned binding is kept only so that cancellation can stop the request. The trailing
      // lambda handles the server's answer.
      val binding = ServiceLocator.get(RequestEngine::class.java)
        .createSimpleRequest(
          api.appKey,
          api.deviceId,
          route ?: api.defaultRoute,
          api.accessToken,
          "Li" + "veCore.GetGiftAction",
          channelId,
          request.encode(),
          clientSeqId,
          clientInfo,
          contentType
        ) onResponse@{ serverResponse ->
            if (!(serverResponse.isSuccess())) {
              AppLog.log("Li" + "veCore", "Ge" + "tGiftAction response: " + serverResponse)
              // Copies the network code, message, result code, toast, headers, raw body and seq id
              // into the exception, so a failed call never yields an envelope.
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
              return@onResponse
            }
            // A null payload produces a null decoded value. An adapter decode error fails the
            // continuation.
            val decoded =
              try {
                serverResponse.body?.let { payload ->
                  GetGiftActionRsp.ADAPTER.decode(payload)
                }
              } catch (e: Exception) {
                continuation.resumeWithException(e)
                // Returning here keeps the success path from resuming a continuation that already
                // failed.
                return@onResponse
              }
            // Falls back to GetGiftActionRsp() when nothing was decoded, so the envelope body is
            // always present.
            continuation.resume(
              ResponseEnvelope(
                decoded ?: GetGiftActionRsp(),
                serverResponse.headers,
                serverResponse.serverTime,
                serverResponse.seqId,
              ),
            )
            // This runs after resume and logs decoded itself, which is null when the body was
            // absent.
            if (FontUtils.initialized) {
              AppLog.logInfo("Li" + "veCore", "Ge" + "tGiftAction response: " + decoded)
            }
          }
      // Registered after createSimpleRequest so that binding is in scope. On cancel it logs a
      // warning and cancels the binding.
      continuation.invokeOnCancellation(
        onCancel@{
          AppLog.logWarn("Li" + "veCore", "Ge" + "tGiftAction was canceled")
          binding.cancel(null)
        },
      )
    }
    // Reached only after a successful resume. A resumed exception is thrown here instead, and
    // nothing is emitted.
    collector.emit(response)
  }
}
