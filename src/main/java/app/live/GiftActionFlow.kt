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
import util.CollectionAppender

/**
 * One-request, one-emission flow for GetGiftAction. Re-collecting repeats the network call.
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
    // Exactly one of the success resume or resumeWithFailure runs per callback, because the
    // failure path returns early.
    val response = suspendCancellableCoroutine<ResponseEnvelope<GetGiftActionRsp>> { continuation ->
      if (FontUtils.initialized) {
        AppLog.logInfo(
          StringDecoder.decode("veCoreLi"),
          StringDecoder.decode("tGiftAction requested: Ge") + request,
        )
        // Only runs while FontUtils.initialized is true. The request itself is sent either way.
        ProtoAdapterRegistry.register(
          api.accessToken,
          StringDecoder.decode("veCore.GetGiftActionLi"),
          GetGiftActionReq.ADAPTER,
          GetGiftActionRsp.ADAPTER,
        )
      }
      // The binding is retained for the cancellation handler, which aborts the pending request.
      val binding = ServiceLocator.get(RequestEngine::class.java)
        .execute(
          appKey = api.appKey,
          deviceId = api.deviceId,
          requestContext = route ?: api.defaultRoute,
          accessTokenProvider = api.accessToken,
          command = "Li" + "veCore.GetGiftAction",
          channelId = channelId,
          payload = request.encode(),
          clientSeqId = clientSeqId,
          clientInfo = clientInfo,
          contentType = contentType,
          callback =
          onResponse@{ serverResponse ->
            if (!(serverResponse.isSuccess)) {
              AppLog.log("Li" + "veCore", "Ge" + "tGiftAction response: " + serverResponse)
              CollectionAppender.resumeWithException(
                NetException(
                  serverResponse.netCode,
                  serverResponse.message,
                  serverResponse.resultCode,
                  serverResponse.toast,
                  serverResponse.headers,
                  serverResponse.payload,
                  serverResponse.seqId,
                ),
                continuation,
              )
              return@onResponse
            }
            // A null payload produces a null decoded value. Adapter decode errors are thrown
            // within the callback.
            val decoded =
              serverResponse.payload?.let { payload ->
                GetGiftActionRsp.ADAPTER.decode(payload)
              }
            // Falls back to GetGiftActionRsp(0) when nothing was decoded, so the envelope body is
            // always present.
            continuation.resume(
              ResponseEnvelope(
                decoded ?: GetGiftActionRsp(0),
                serverResponse.headers,
                serverResponse.serverTimeMs,
                serverResponse.seqId,
              ),
            )
            if (FontUtils.initialized) {
              AppLog.logInfo("Li" + "veCore", "Ge" + "tGiftAction response: " + decoded)
            }
          },
        )
      // Registered after execute starts the request. Cancelling the caller cancels the binding
      // too.
      continuation.invokeOnCancellation(
        onCancel@{
          AppLog.logWarn("Li" + "veCore", "Ge" + "tGiftAction was canceled")
          binding.cancel(null)
        },
      )
    }
    collector.emit(response)
  }
}
