/*
 * Wraps one ReportBussVerc request as a suspending flow body. The collector waits inside
 * suspendCancellableCoroutine until ReportBussVercResponseHandler resumes it, then emits the
 * resulting envelope; an error resume makes emit throw instead. Cancellation of the waiting
 * coroutine reaches the request through ReportBussVercCancelHandler.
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

internal class ReportBussVercCoroutine(
  private val message: ReportBussVercReq,
  private val rpc: PopupRpcClient,
  private val region: RequestContext?,
  private val mode: Int,
  private val timeout: Long?,
  private val options: RequestOptions?,
  private val callerName: String?
) : suspend (FlowCollector<ResponseEnvelope<ReportBussVercRsp>>) -> Unit {

  override suspend fun invoke(collector: FlowCollector<ResponseEnvelope<ReportBussVercRsp>>) {
    collector.emit(suspendCancellableCoroutine<ResponseEnvelope<ReportBussVercRsp>> { continuation ->
      if (FontUtils.initialized) {
        // Logging and adapter registration depend on FontUtils.initialized; the request is created
        // regardless.
        AppLog.info(StringDecoder.decode("pFeatureAp"), StringDecoder.decode("portBussVerc requested: Re") + message)
        ProtoAdapterRegistry.register(rpc.appKey, StringDecoder.decode("pFeature.ReportBussVercAp"), ReportBussVercReq.ADAPTER , ReportBussVercRsp.ADAPTER)
      }
      // An explicit region overrides rpc.defaultRegion; the handler gets the continuation so it
      // can deliver the result.
      val contentBinding = ServiceLocator.get(RequestEngine::class.java).createSimpleRequest(rpc.serviceName, rpc.channel, region ?: rpc.defaultRegion, rpc.appKey, "AppFeature.ReportBussVerc", mode, message.encode(), null, timeout, options, callerName, ReportBussVercResponseHandler(continuation))
      // Added after the request is created so that cancelling the caller also cancels its Job.
      continuation.invokeOnCancellation(ReportBussVercCancelHandler(contentBinding))
    })
  }
}
