/*
 * Sends a client's requests for several message types through the RequestEngine obtained from
 * ServiceLocator, and exposes each one as a cold Flow of ResponseEnvelope. Three methods build
 * their flow inline. They encode the request, pick the caller's region or defaultRegion, and issue
 * createSimpleRequest with the client's serviceName, channel and appKey. They then suspend until
 * the engine's callback resumes with the decoded envelope or an error. Cancelling the collector
 * cancels the engine's Job. The remaining methods pass flow a block object built from the request,
 * this client and the call's arguments, so their request handling lives in those classes.
 */
package api.appfeature

import app.codec.StringDecoder
import failure.failWithNetException
import app.filter.AppLog
import app.font.FontUtils
import app.net.wire.ProtoAdapterRegistry
import app.net.wire.ResponseEnvelope
import app.net6.RequestContext
import app.net6.RequestOptions
import com.jalsazo.lib.wire.publish.NetException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import net.renvanix.RequestEngine
import com.jalsazo.lib.ralratia.ServiceLocator

/**
 * The constructor is internal, so instances are created only inside this module; the four values
 * are shared by every request this client sends.
 */
class PopupRpcClient internal constructor(
    val appKey: String,
    val serviceName: String,
    val channel: String,
    val defaultRegion: RequestContext,
) : SceneService {
    /**
     * This method hands the work to AbTestFetchFlow. Note that the block's constructor takes
     * region before requestType, unlike this method's parameter order.
     */
    override fun watchLiveScene(
        request: TestReq,
        requestType: Int,
        region: RequestContext?,
        timeoutMs: Long?,
        options: RequestOptions?,
        tag: String?,
    ): Flow<ResponseEnvelope<TestRsp>> = flow(AbTestFetchFlow(request, this, region, requestType, timeoutMs, options, tag))

    /**
     * Each flow emits exactly one value, the decoded response, or fails with a NetException or
     * the body's decode error. Each collection sends a new request.
     */
    override fun watchCallScene(
        request: HaveTranslationFunctionReq,
        requestType: Int,
        region: RequestContext?,
        timeoutMs: Long?,
        options: RequestOptions?,
        tag: String?,
    ): Flow<ResponseEnvelope<HaveTranslationFunctionRsp>> = flow {
        val message: HaveTranslationFunctionReq = request
        emit(
            suspendCancellableCoroutine { continuation ->
                if (FontUtils.initialized) {
                    AppLog.d(StringDecoder.decode("pFeatureAp"), StringDecoder.decode("veTranslationFunction requested: Ha") + message)
                    ProtoAdapterRegistry.register(
                        appKey,
                        StringDecoder.decode("pFeature.HaveTranslationFunctionAp"),
                        HaveTranslationFunctionReq.ADAPTER,
                        HaveTranslationFunctionRsp.ADAPTER,
                    )
                }

                // The engine is looked up on every collection instead of being held by the client.
                val engine: RequestEngine = ServiceLocator.get(RequestEngine::class.java)
                val bytes = message.encode()
                // A null region falls back to the client's defaultRegion, so calling with region =
                // null sends the request with defaultRegion.
                val targetRegion: RequestContext = region ?: defaultRegion
                // The fifth argument is built from the 34-character literal by taking characters
                // 32 and 33, its last two, and placing them before characters 0 to 31.
                val job: Job = engine.createSimpleRequest(
                    serviceName,
                    channel,
                    targetRegion,
                    appKey,
                    "pFeature.HaveTranslationFunctionAp".substring(32, 34) + "pFeature.HaveTranslationFunctionAp".substring(0, 32),
                    requestType,
                    bytes,
                    timeoutMs,
                    options,
                    tag
                ) { response ->
                    if (response.isSuccess()) {
                        // A null body is not an error: bo stays null and the envelope below
                        // carries a default HaveTranslationFunctionRsp() instead.
                        val bo = try {
                            response.body?.let { HaveTranslationFunctionRsp.ADAPTER.decode(it) }
                        } catch (e: Exception) {
                            continuation.resumeWithException(e)
                            // Returning from the callback after the exceptional resume keeps the
                            // code from also resuming with a value.
                            return@createSimpleRequest
                        }
                        val av1: ResponseEnvelope<HaveTranslationFunctionRsp> = ResponseEnvelope(bo ?: HaveTranslationFunctionRsp(), response.headers, response.serverTime, response.seqId)
                        // The continuation is resumed before the debug line is written; that line
                        // logs bo, which can be null even when the envelope holds a default
                        // message.
                        continuation.resume(av1)
                        if (FontUtils.initialized) {
                            AppLog.d("Ap" + "pFeature", "Ha" + "veTranslationFunction response: " + bo)
                        }

                    } else {
                        AppLog.e("Ap" + "pFeature", "Ha" + "veTranslationFunction response: " + response)
                        // A failed response is converted into a NetException built from its
                        // network code, message, result code, toast, headers, body and sequence
                        // id, which is passed together with the continuation to
                        // failWithNetException.
                        failWithNetException(NetException(response.netCode, response.message, response.resultCode, response.toast, response.headers, response.body, response.seqId), continuation)
                    }
                }

                // The handler is registered after the request is created so that it can reach the
                // job; cancelling the collecting coroutine logs a warning and cancels the engine's
                // Job.
                continuation.invokeOnCancellation {
                    AppLog.w("Ap" + "pFeature", "Ha" + "veTranslationFunction was canceled")
                    job.cancel(null)
                }
            }
        )
    }

    /**
     * This method follows the same steps as watchCallScene: it registers and logs only when
     * FontUtils.initialized is true, falls back to defaultRegion, and decodes the body as
     * GetAnchorIntroducePopInfoRsp.
     */
    override fun watchImScene(
        request: GetAnchorIntroducePopInfoReq,
        requestType: Int,
        region: RequestContext?,
        timeoutMs: Long?,
        options: RequestOptions?,
        tag: String?,
    ): Flow<ResponseEnvelope<GetAnchorIntroducePopInfoRsp>> = flow {
        val message: GetAnchorIntroducePopInfoReq = request
        emit(
            suspendCancellableCoroutine { continuation ->
                if (FontUtils.initialized) {
                    AppLog.d(StringDecoder.decode("pFeatureAp"), StringDecoder.decode("tAnchorIntroducePopInfo requested: Ge") + message)
                    ProtoAdapterRegistry.register(
                        appKey,
                        StringDecoder.decode("pFeature.GetAnchorIntroducePopInfoAp"),
                        GetAnchorIntroducePopInfoReq.ADAPTER,
                        GetAnchorIntroducePopInfoRsp.ADAPTER,
                    )
                }

                val engine: RequestEngine = ServiceLocator.get(RequestEngine::class.java)
                val bytes = message.encode()
                val targetRegion: RequestContext = region ?: defaultRegion
                // The fifth argument comes from the 36-character literal: characters 34 and 35 are
                // moved in front of characters 0 to 33.
                val job: Job = engine.createSimpleRequest(
                    serviceName,
                    channel,
                    targetRegion,
                    appKey,
                    "pFeature.GetAnchorIntroducePopInfoAp".substring(34, 36) + "pFeature.GetAnchorIntroducePopInfoAp".substring(0, 34),
                    requestType,
                    bytes,
                    timeoutMs,
                    options,
                    tag
                ) { response ->
                    if (response.isSuccess()) {
                        // A decode exception ends the call; a null body yields a default
                        // GetAnchorIntroducePopInfoRsp() in the envelope while gp stays null in
                        // the log.
                        val gp = try {
                            response.body?.let { GetAnchorIntroducePopInfoRsp.ADAPTER.decode(it) }
                        } catch (e: Exception) {
                            continuation.resumeWithException(e)
                            return@createSimpleRequest
                        }
                        val av1: ResponseEnvelope<GetAnchorIntroducePopInfoRsp> = ResponseEnvelope(gp ?: GetAnchorIntroducePopInfoRsp(), response.headers, response.serverTime, response.seqId)
                        continuation.resume(av1)
                        if (FontUtils.initialized) {
                            AppLog.d("Ap" + "pFeature", "Ge" + "tAnchorIntroducePopInfo response: " + gp)
                        }

                    } else {
                        AppLog.e("Ap" + "pFeature", "Ge" + "tAnchorIntroducePopInfo response: " + response)
                        // Any response for which isSuccess() is false goes to
                        // failWithNetException, after the whole response has been logged at error
                        // level.
                        failWithNetException(NetException(response.netCode, response.message, response.resultCode, response.toast, response.headers, response.body, response.seqId), continuation)
                    }
                }

                // Without this handler, cancelling the collector would leave the engine's request
                // running.
                continuation.invokeOnCancellation {
                    AppLog.w("Ap" + "pFeature", "Ge" + "tAnchorIntroducePopInfo was canceled")
                    job.cancel(null)
                }
            }
        )
    }

    /**
     * This method hands the work to PopupPushCoroutine, with region placed before requestType.
     */
    override fun watchTranslationScene(
        request: PopupPushReq,
        requestType: Int,
        region: RequestContext?,
        timeoutMs: Long?,
        options: RequestOptions?,
        tag: String?,
    ): Flow<ResponseEnvelope<PopupPushRsp>> = flow(PopupPushCoroutine(request, this, region, requestType, timeoutMs, options, tag))

    /**
     * This method follows the same inline steps as watchCallScene, for PopupOptReq and
     * PopupOptRsp.
     */
    override fun watchReportScene(
        request: PopupOptReq,
        requestType: Int,
        region: RequestContext?,
        timeoutMs: Long?,
        options: RequestOptions?,
        tag: String?,
    ): Flow<ResponseEnvelope<PopupOptRsp>> = flow {
        val message: PopupOptReq = request
        emit(
            suspendCancellableCoroutine { continuation ->
                if (FontUtils.initialized) {
                    AppLog.d(StringDecoder.decode("pFeatureAp"), StringDecoder.decode("pupOpt requested: Po") + message)
                    ProtoAdapterRegistry.register(
                        appKey,
                        StringDecoder.decode("pFeature.PopupOptAp"),
                        PopupOptReq.ADAPTER,
                        PopupOptRsp.ADAPTER,
                    )
                }

                val engine: RequestEngine = ServiceLocator.get(RequestEngine::class.java)
                val bytes = message.encode()
                val targetRegion: RequestContext = region ?: defaultRegion
                // The fifth argument takes characters 17 and 18, the last two of the 19-character
                // literal, and places them before characters 0 to 16.
                val job: Job = engine.createSimpleRequest(
                    serviceName,
                    channel,
                    targetRegion,
                    appKey,
                    "pFeature.PopupOptAp".substring(17, 19) + "pFeature.PopupOptAp".substring(0, 17),
                    requestType,
                    bytes,
                    timeoutMs,
                    options,
                    tag
                ) { response ->
                    if (response.isSuccess()) {
                        // A null body leaves bo null, and the envelope then holds PopupOptRsp()
                        // built with defaults.
                        val bo = try {
                            response.body?.let { PopupOptRsp.ADAPTER.decode(it) }
                        } catch (e: Exception) {
                            continuation.resumeWithException(e)
                            // This exits only the engine callback, after the continuation has been
                            // resumed with the decode exception.
                            return@createSimpleRequest
                        }
                        val av1: ResponseEnvelope<PopupOptRsp> = ResponseEnvelope(bo ?: PopupOptRsp(), response.headers, response.serverTime, response.seqId)
                        continuation.resume(av1)
                        if (FontUtils.initialized) {
                            AppLog.d("Ap" + "pFeature", "Po" + "pupOpt response: " + bo)
                        }

                    } else {
                        AppLog.e("Ap" + "pFeature", "Po" + "pupOpt response: " + response)
                        // The NetException keeps the raw response body, so callers can inspect
                        // what the server returned on failure.
                        failWithNetException(NetException(response.netCode, response.message, response.resultCode, response.toast, response.headers, response.body, response.seqId), continuation)
                    }
                }

                continuation.invokeOnCancellation {
                    AppLog.w("Ap" + "pFeature", "Po" + "pupOpt was canceled")
                    // This cancels the engine's Job.
                    job.cancel(null)
                }
            }
        )
    }

    /**
     * This method hands the work to OperateTranslationCoroutine, with region placed before
     * requestType.
     */
    override fun watchPushScene(
        request: OperateTranslationFunctionReq,
        requestType: Int,
        region: RequestContext?,
        timeoutMs: Long?,
        options: RequestOptions?,
        tag: String?,
    ): Flow<ResponseEnvelope<OperateTranslationFunctionRsp>> = flow(OperateTranslationCoroutine(request, this, region, requestType, timeoutMs, options, tag))

    /**
     * This method hands the work to ReportBussVercCoroutine, with the same argument order as the
     * other delegating methods.
     */
    override fun watchAbTestScene(
        request: ReportBussVercReq,
        requestType: Int,
        region: RequestContext?,
        timeoutMs: Long?,
        options: RequestOptions?,
        tag: String?,
    ): Flow<ResponseEnvelope<ReportBussVercRsp>> = flow(ReportBussVercCoroutine(request, this, region, requestType, timeoutMs, options, tag))
}
