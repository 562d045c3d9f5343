/*
 * Suspends a flow collector on a single PopupPush request and emits its envelope once the engine
 * responds. The encoded PopupPushReq is sent with the client's service, channel and app key.
 * PopupPushResponseHandler completes the continuation, and PopupPushCancelHandler cancels the
 * request when the caller is cancelled.
 */
package api.appfeature

import app.filter.AppLog
import app.font.FontUtils
import app.net.wire.ProtoAdapterRegistry
import app.net.wire.ResponseEnvelope
import app.net6.RequestContext
import app.net6.RequestOptions
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine
import net.renvanix.RequestEngine
import com.jalsazo.lib.ralratia.ServiceLocator
import strings.StringDecoder

internal class PopupPushCoroutine(
  private val message: PopupPushReq,
  private val rpc: PopupRpcClient,
  private val region: RequestContext?,
  private val mode: Int,
  private val timeout: Long?,
  private val options: RequestOptions?,
  private val callerName: String?
) : suspend (FlowCollector<ResponseEnvelope<PopupPushRsp>>) -> Unit {

  override suspend fun invoke(collector: FlowCollector<ResponseEnvelope<PopupPushRsp>>) {
    collector.emit(suspendCancellableCoroutine<ResponseEnvelope<PopupPushRsp>> { continuation ->
      if (FontUtils.initialized) {
        // Runs only while FontUtils.initialized is true; sending the request does not depend on
        // it.
        AppLog.info(StringDecoder.decode("pFeatureAp"), StringDecoder.decode("pupPush requested: Po") + message)
        ProtoAdapterRegistry.register(rpc.appKey, StringDecoder.decode("pFeature.PopupPushAp"), PopupPushReq.ADAPTER , PopupPushRsp.ADAPTER)
      }
      // When region is null, rpc.defaultRegion is used instead.
      val contentBinding = ServiceLocator.get(RequestEngine::class.java).createSimpleRequest(rpc.serviceName, rpc.channel, region ?: rpc.defaultRegion, rpc.appKey, "AppFeature.PopupPush", mode, message.encode(), null, timeout, options, callerName, PopupPushResponseHandler(continuation))
      // Without this, a cancelled caller would leave the request Job running.
      continuation.invokeOnCancellation(PopupPushCancelHandler(contentBinding))
    })
  }
}
