/*
 * Sends the two guide RPCs through a RequestEngine found via ServiceLocator and turns each
 * callback reply into a one-value Flow. Each collection of a returned flow sends its own request,
 * suspends until the engine's callback resumes it, then emits a single ResponseEnvelope or throws.
 * When FontUtils.initialized is true, the request is logged and the request and response adapters
 * are registered under the host before the send. Both methods share the constructor's client id,
 * session token and host, and fall back to its RequestContext.
 */
package app.guide

import com.jalsazo.lib.wire.publish.NetException
import app.font.FontUtils
import com.jalsazo.lib.ralratia.ServiceLocator
import app.filter.AppLog
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import app.net6.RequestContext
import app.net6.RequestOptions
import text.StringCodec
import net.renvanix.RequestEngine
import app.net.wire.ProtoAdapterRegistry
import app.net.wire.ResponseEnvelope
import kotlin.coroutines.resumeWithException

/**
 * Implements [GuideService] by sending each request through the [RequestEngine] and emitting the decoded
 * response. [locale] is used when a call passes no [RequestContext] of its own.
 */
class GuideRemoteSource(val host: String, val clientId: String, val sessionToken: String, val locale: RequestContext) : GuideService {

    /**
     * The flow is cold, so a request goes out only when the flow is collected, and again on every
     * collect. Priority, cursor, options and tag are passed to the engine unchanged.
     */
    override fun watchGuideTypes(
        req: GetGuideInfoReq,
        priority: Int,
        context: RequestContext?,
        cursor: Long?,
        options: RequestOptions?,
        tag: String
    ): Flow<ResponseEnvelope<GetGuideInfoRsp>> = flow {
        // Suspends the collector until the engine callback resumes the continuation. Every branch
        // of the callback resumes it exactly once.
        val res = suspendCancellableCoroutine<ResponseEnvelope<GetGuideInfoRsp>> { cont ->
            if (FontUtils.initialized) {
                AppLog.logInfo(StringCodec.restore("ideGu"), StringCodec.restore("tGuideInfo requested: Ge") + req)
                // The adapter registration happens only on this logging path, so it is skipped
                // whenever FontUtils.initialized is false.
                ProtoAdapterRegistry.register(host, StringCodec.restore("ide.GetGuideInfoGu"), GetGuideInfoReq.ADAPTER, GetGuideInfoRsp.ADAPTER)
            }
            // A per-call context takes precedence over the constructor's one. The request body is
            // the message's encoded bytes.
            val requestHandle = ServiceLocator.get(RequestEngine::class.java).createSimpleRequest(
                clientId, sessionToken, context ?: locale, host, METHOD, priority, req.encode(), null, cursor, options, tag
            ) { serviceResponse ->
                if (serviceResponse.isSuccess()) {
                    // A decode failure is handed to the collector as the thrown exception. The
                    // early return skips the resume below, since resuming the same continuation
                    // twice throws.
                    val res = try {
                        serviceResponse.body?.let { GetGuideInfoRsp.ADAPTER.decode(it) }
                    } catch (e: Exception) {
                        cont.resumeWithException(e)
                        return@createSimpleRequest
                    }
                    // A successful reply with no body becomes a default response, so the collector
                    // never receives a null message. The headers, server time and sequence id are
                    // copied from the reply.
                    cont.resume(ResponseEnvelope(res ?: GetGuideInfoRsp(), serviceResponse.headers, serviceResponse.serverTime, serviceResponse.seqId))
                    if (FontUtils.initialized) {
                        AppLog.logInfo(TAG, "GetGuideInfo response: " + res)
                    }
                } else {
                    AppLog.logError(TAG, "GetGuideInfo response: " + serviceResponse)
                    // A failed reply surfaces as a NetException carrying the reply's codes,
                    // message, toast, headers, body and sequence id, and collect rethrows it.
                    cont.resumeWithException(NetException(serviceResponse.netCode, serviceResponse.message, serviceResponse.resultCode, serviceResponse.toast, serviceResponse.headers, serviceResponse.body, serviceResponse.seqId))
                }
            }
            // Cancelling the collecting coroutine also cancels the in-flight request. A resume
            // that arrives after cancellation is ignored by the cancellable continuation.
            cont.invokeOnCancellation { AppLog.logWarn(TAG, "GetGuideInfo was canceled"); requestHandle.cancel() }
        }
        // Runs only after a successful resume, so the flow emits once and completes.
        emit(res)
    }

    override fun watchGuideSteps(
        req: ConfirmGuideReq,
        priority: Int,
        context: RequestContext?,
        cursor: Long?,
        options: RequestOptions?,
        tag: String
    ): Flow<ResponseEnvelope<ConfirmGuideRsp>> = flow {
        // Same single-shot request pattern as watchGuideTypes, but for the ConfirmGuide method.
        val res = suspendCancellableCoroutine<ResponseEnvelope<ConfirmGuideRsp>> { cont ->
            if (FontUtils.initialized) {
                AppLog.logInfo(StringCodec.restore("ideGu"), StringCodec.restore("nfirmGuide requested: Co") + req)
                ProtoAdapterRegistry.register(host, StringCodec.restore("ide.ConfirmGuideGu"), ConfirmGuideReq.ADAPTER, ConfirmGuideRsp.ADAPTER)
            }
            // Uses the same engine call as watchGuideTypes, but with METHOD2 and the ConfirmGuide
            // request bytes.
            val requestHandle = ServiceLocator.get(RequestEngine::class.java).createSimpleRequest(
                clientId, sessionToken, context ?: locale, host, METHOD2, priority, req.encode(), null, cursor, options, tag
            ) { serviceResponse ->
                if (serviceResponse.isSuccess()) {
                    val res = try {
                        serviceResponse.body?.let { ConfirmGuideRsp.ADAPTER.decode(it) }
                    } catch (e: Exception) {
                        cont.resumeWithException(e)
                        return@createSimpleRequest
                    }
                    // An empty success body again falls back to a default ConfirmGuideRsp.
                    cont.resume(ResponseEnvelope(res ?: ConfirmGuideRsp(), serviceResponse.headers, serviceResponse.serverTime, serviceResponse.seqId))
                    if (FontUtils.initialized) {
                        AppLog.logInfo(TAG, "ConfirmGuide response: " + res)
                    }
                } else {
                    AppLog.logError(TAG, "ConfirmGuide response: " + serviceResponse)
                    // The same failure mapping to NetException applies as in watchGuideTypes.
                    cont.resumeWithException(NetException(serviceResponse.netCode, serviceResponse.message, serviceResponse.resultCode, serviceResponse.toast, serviceResponse.headers, serviceResponse.body, serviceResponse.seqId))
                }
            }
            cont.invokeOnCancellation { AppLog.logWarn(TAG, "ConfirmGuide was canceled"); requestHandle.cancel() }
        }
        emit(res)
    }

    companion object {
        /**
         * TAG labels the response and cancellation logs. The request log and registration use
         * separately restored strings.
         */
        private const val TAG = "Guide"
        /**
         * METHOD and METHOD2 are the method names passed to the engine for each call.
         */
        private const val METHOD = "Guide.GetGuideInfo"
        private const val METHOD2 = "Guide.ConfirmGuide"
    }
}
