/*
 * Runs one PublishMoment call as a suspend function for a flow builder. Invoking it encodes the
 * PublishMomentReq and hands it to the RequestEngine from ServiceLocator. It waits in a
 * cancellable suspension for the engine callback, then emits the single decoded envelope. A
 * non-success response surfaces as a NetException and a bad body as its decode exception, both
 * thrown from invoke. Cancellation of the caller is forwarded to the request job.
 */
package app.moment

import com.jalsazo.lib.ralratia.ServiceLocator
import app.filter.AppLog
import app.font.FontUtils
import app.net.wire.ProtoAdapterRegistry
import app.net.wire.ResponseEnvelope
import app.net6.RequestContext
import app.net6.RequestOptions
import app.text.StringDecoder
import com.jalsazo.lib.wire.publish.NetException
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine
import net.renvanix.RequestEngine
import kotlin.coroutines.resumeWithException

/**
 * tag, when non-null, replaces context.defaultRoute as the route. callType, timeout, options and
 * callback are forwarded to createSimpleRequest in this order.
 */
class PublishMomentFlow(
    private val message: PublishMomentReq,
    private val context: MomentApiImpl,
    private val tag: RequestContext?,
    private val callType: Int,
    private val timeout: Long?,
    private val options: RequestOptions?,
    private val callback: String?
) : suspend (FlowCollector<ResponseEnvelope<PublishMomentRsp>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ResponseEnvelope<PublishMomentRsp>>) {
        // The continuation is completed by the callback, or dropped on cancellation.
        val result = suspendCancellableCoroutine<ResponseEnvelope<PublishMomentRsp>> { continuation ->
            if (FontUtils.initialized) {
                // The request log and the adapter registration under context.userId occur only
                // while FontUtils.initialized is true.
                AppLog.info(StringDecoder.decode("mentApiMo"), StringDecoder.decode("blishMoment requested: Pu") + message)
                ProtoAdapterRegistry.register(context.userId, StringDecoder.decode("mentApi.PublishMomentMo"), PublishMomentReq.ADAPTER, PublishMomentRsp.ADAPTER)
            }
            val engine = ServiceLocator.get(RequestEngine::class.java)
            val encodedMessage = message.encode()
            val serverAddress = tag ?: context.defaultRoute

            // The returned job is the handle that cancellation uses. The trailing lambda runs when
            // the engine has a response.
            val requestJob = engine.createSimpleRequest(
                context.appKey,
                context.appSecret,
                serverAddress,
                context.userId,
                "MomentApi.PublishMoment",
                callType,
                encodedMessage,
                timeout,
                options,
                callback
            ) { responseEnvelope ->
                if (!responseEnvelope.isSuccess()) {
                    AppLog.error("MomentApi", "PublishMoment response: " + responseEnvelope)

                    // Every diagnostic field of the failed envelope is copied into the exception
                    // so that the caller can inspect it.
                    val cause = NetException(
                        responseEnvelope.netCode,
                        responseEnvelope.message,
                        responseEnvelope.resultCode,
                        responseEnvelope.toast,
                        responseEnvelope.headers,
                        responseEnvelope.body,
                        responseEnvelope.seqId
                    )
                    continuation.resumeWithException(cause)
                    // Returning keeps the failure path from also reaching the resume below.
                    return@createSimpleRequest
                }

                val responseBody = responseEnvelope.body
                // A missing body gives null, which is replaced by PublishMomentRsp() further down.
                // Only a body that is present but fails to decode is an error.
                val decodedBody = try {
                    if (responseBody != null) {
                        PublishMomentRsp.ADAPTER.decode(responseBody)
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    // The decoding exception is passed to the caller unchanged.
                    continuation.resumeWithException(e)
                    return@createSimpleRequest
                }
                // Headers, serverTime and seqId come from the raw envelope, and the body is the
                // decoded message or a default one.
                continuation.resume(ResponseEnvelope(decodedBody ?: PublishMomentRsp(), responseEnvelope.headers, responseEnvelope.serverTime, responseEnvelope.seqId))

                if (FontUtils.initialized) {
                    AppLog.info("MomentApi", "PublishMoment response: " + decodedBody)
                }
            }
            // On cancellation, a warning is logged and the in-flight job is cancelled with a null
            // cause.
            continuation.invokeOnCancellation {
                AppLog.warn("MomentApi", "PublishMoment was canceled")
                requestJob.cancel(null)
            }
        }
        // Emission happens only after a successful resume. An exception resume makes invoke throw
        // before this line.
        collector.emit(result)
    }
}
