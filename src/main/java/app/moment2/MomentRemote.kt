package app.moment2

import app.filter.AppLog
import app.font.FontUtils
import com.jalsazo.lib.ralratia.ServiceLocator
import app.net.wire.ProtoAdapterRegistry
import app.net.wire.ResponseEnvelope
import app.net6.RequestContext
import app.net6.RequestOptions
import app.strings.StringDecoder
import com.jalsazo.lib.wire.publish.NetException
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine
import net.renvanix.RequestEngine
import kotlin.coroutines.resumeWithException

/**
 * Holds the connection settings shared by every request flow. fallbackOptions is used only when a
 * flow is given no RequestContext of its own.
 */
class MomentRemote(
  private val serviceName: String,
  private val appId: String,
  private val fallbackOptions: RequestContext?,
  private val userToken: String
) {
  // Flow body: sends the list request and emits the response envelope.
  class ListRecordContentsFlow(private val message: ListRecordContentsReq, private val remote: MomentRemote, private val requestContext: RequestContext?, private val requestCode: Int, private val timeout: Long?, private val options: RequestOptions?, private val traceId: String?) : suspend (FlowCollector<ResponseEnvelope<CallAnimHost>>) -> Unit {
    /**
     * Suspends until the engine answers, then emits exactly one envelope. A failure or a
     * cancellation ends the flow before anything is emitted.
     */
    override suspend fun invoke(collector: FlowCollector<ResponseEnvelope<CallAnimHost>>) {
            // Logging and adapter registration happen only once FontUtils reports it is
            // initialized. Otherwise the request is sent without them.
            if (FontUtils.initialized) {
        AppLog.logInfo(StringDecoder.decode("mentMo"), StringDecoder.decode("stRecordContents requested: Li") + message)
            ProtoAdapterRegistry.register(this@ListRecordContentsFlow.remote.userToken, StringDecoder.decode("ment.ListRecordContentsMo"), ListRecordContentsReq.ADAPTER, CallAnimHost.ADAPTER)
            }
        val requestEngine = ServiceLocator.get(RequestEngine::class.java)
        val requestBody = this@ListRecordContentsFlow.message.encode()
            // A per-call context takes precedence over the remote's fallback. Both may be null,
            // and then null is passed on to the engine.
            val requestContext = this@ListRecordContentsFlow.requestContext ?: this@ListRecordContentsFlow.remote.fallbackOptions
        // The method name is built by moving the literal's final two characters in front of its
        // first 23. The indices must match the literal's length of 25.
        val contentListUploadImageReq = "ment.ListRecordContentsMo".substring(23, 25) + "ment.ListRecordContentsMo".substring(0, 23)
        // The request is created inside the suspend block so the continuation can be handed to the
        // callback and to the cancel handler.
        val responseEnvelope = suspendCancellableCoroutine<ResponseEnvelope<CallAnimHost>> { continuation ->
            val simpleRequest = requestEngine.createSimpleRequest(this@ListRecordContentsFlow.remote.serviceName, this@ListRecordContentsFlow.remote.appId, requestContext, this@ListRecordContentsFlow.remote.userToken, contentListUploadImageReq, this@ListRecordContentsFlow.requestCode, requestBody, this@ListRecordContentsFlow.timeout, this@ListRecordContentsFlow.options, this@ListRecordContentsFlow.traceId, RecordContentsCallback(continuation))
                    // Cancelling the collecting coroutine cancels the in-flight request, so no
                    // late callback outlives the flow.
                    continuation.invokeOnCancellation(RecordContentsCancelHandler(simpleRequest))
                }
        collector.emit(responseEnvelope)
    }
  }

  // Flow body: sends the delete request and emits the response envelope.
  class DelRecordContentFlow(private val message: DelRecordContentReq, private val remote: MomentRemote, private val requestContext: RequestContext?, private val requestCode: Int, private val timeout: Long?, private val options: RequestOptions?, private val traceId: String?) : suspend (FlowCollector<ResponseEnvelope<DelRecordContentResponse>>) -> Unit {
    /**
     * Same flow as the list request, but the response is decoded inline. A successful response
     * with an empty body still resumes with a value.
     */
    override suspend fun invoke(collector: FlowCollector<ResponseEnvelope<DelRecordContentResponse>>) {
            if (FontUtils.initialized) {
        AppLog.logInfo(StringDecoder.decode("mentMo"), StringDecoder.decode("lRecordContent requested: De") + message)
            ProtoAdapterRegistry.register(this@DelRecordContentFlow.remote.userToken, StringDecoder.decode("ment.DelRecordContentMo"), DelRecordContentReq.ADAPTER, DelRecordContentResponse.ADAPTER)
            }
        val requestEngine = ServiceLocator.get(RequestEngine::class.java)
        val requestBody = this@DelRecordContentFlow.message.encode()
            val requestContext = this@DelRecordContentFlow.requestContext ?: this@DelRecordContentFlow.remote.fallbackOptions
        // The two characters at indices 21 and 22 go before the first 21. The literal is 23
        // characters long, so the result uses the whole string.
        val initCompanyReq = "ment.DelRecordContentMo".substring(21, 23) + "ment.DelRecordContentMo".substring(0, 21)
        val responseEnvelope = suspendCancellableCoroutine<ResponseEnvelope<DelRecordContentResponse>> { continuation ->
            val simpleRequest = requestEngine.createSimpleRequest(this@DelRecordContentFlow.remote.serviceName, this@DelRecordContentFlow.remote.appId, requestContext, this@DelRecordContentFlow.remote.userToken, initCompanyReq, this@DelRecordContentFlow.requestCode, requestBody, this@DelRecordContentFlow.timeout, this@DelRecordContentFlow.options, this@DelRecordContentFlow.traceId) { response ->
                        if (response.isSuccess()) {
                  val responseBody = response.body
                    // A null body is never decoded. The next line substitutes an empty
                    // DelRecordContentResponse, so callers never receive null.
                    val delRecordContentResponse = responseBody.takeIf { it != null }?.let { DelRecordContentResponse.ADAPTER.decode(it) }
                  continuation.resume(ResponseEnvelope(delRecordContentResponse ?: DelRecordContentResponse(), response.headers, response.serverTime, response.seqId))
                            if (FontUtils.initialized) {
                    AppLog.logInfo("Mo" + "ment", "De" + "lRecordContent response: " + delRecordContentResponse)
                            }
                        } else {
                    AppLog.logError("Mo" + "ment", "De" + "lRecordContent response: " + response)
                  // A failed response resumes the coroutine with a NetException carrying the
                  // server's codes, toast, headers and body.
                  continuation.resumeWithException(NetException(response.netCode, response.message, response.resultCode, response.toast, response.headers, response.body, response.seqId))
                        }
                    }
                    // This logs the cancellation and aborts the engine request.
                    continuation.invokeOnCancellation {
                AppLog.logWarn("Mo" + "ment", "De" + "lRecordContent was canceled")
                simpleRequest.cancel()
                    }
                }
        collector.emit(responseEnvelope)
    }
  }
}
