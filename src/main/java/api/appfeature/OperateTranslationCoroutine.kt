/*
 * Runs one OperateTranslationFunction call as a flow body: it suspends until the request engine
 * answers, then emits one envelope to the collector, or throws whatever error the continuation was
 * resumed with. OperateTranslationResponseHandler resumes the continuation from the server
 * response. OperateTranslationCancelHandler links cancellation of the waiting coroutine to the
 * request Job.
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

internal class OperateTranslationCoroutine(
  private val message: OperateTranslationFunctionReq,
  private val rpc: PopupRpcClient,
  private val region: RequestContext?,
  private val mode: Int,
  private val timeout: Long?,
  private val options: RequestOptions?,
  private val callerName: String?
) : suspend (FlowCollector<ResponseEnvelope<OperateTranslationFunctionRsp>>) -> Unit {

  override suspend fun invoke(collector: FlowCollector<ResponseEnvelope<OperateTranslationFunctionRsp>>) {
    collector.emit(suspendCancellableCoroutine<ResponseEnvelope<OperateTranslationFunctionRsp>> { continuation ->
      if (FontUtils.initialized) {
        // Logging and adapter registration run only when FontUtils.initialized is true; the
        // request below is sent either way.
        AppLog.info(StringDecoder.decode("pFeatureAp"), StringDecoder.decode("erateTranslationFunction requested: Op") + message)
        ProtoAdapterRegistry.register(rpc.appKey, StringDecoder.decode("pFeature.OperateTranslationFunctionAp"), OperateTranslationFunctionReq.ADAPTER , OperateTranslationFunctionRsp.ADAPTER)
      }
      // A non-null region is used as given, otherwise rpc.defaultRegion; the response handler
      // receives the continuation so it can resume the suspended emit.
      val contentBinding = ServiceLocator.get(RequestEngine::class.java).createSimpleRequest(rpc.serviceName, rpc.channel, region ?: rpc.defaultRegion, rpc.appKey, "AppFeature.OperateTranslationFunction", mode, message.encode(), null, timeout, options, callerName, OperateTranslationResponseHandler(continuation))
      // Registered once the Job exists, so cancelling the caller also cancels the in-flight
      // request instead of leaving it running.
      continuation.invokeOnCancellation(OperateTranslationCancelHandler(contentBinding))
    })
  }
}
