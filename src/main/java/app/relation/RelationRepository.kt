/*
 * Implements IntimacyStreamService by turning each relation request into a cold Flow. On each
 * collection, the flow sends one encoded protobuf request through the RequestEngine from
 * ServiceLocator and emits the single decoded ResponseEnvelope. The constructor values supply the
 * session key, user token, client id and fallback RequestContext for every call. Three methods
 * build the flow inline: they may log and register proto adapters, start the request, resume the
 * coroutine from the engine callback, and cancel the engine job if the coroutine is cancelled. The
 * other two pass the same arguments to collector objects given to flow.
 */
package app.relation

import com.jalsazo.lib.ralratia.ServiceLocator
import kotlin.coroutines.resumeWithException
import app.filter.AppLog
import app.font.FontUtils
import app.net.wire.ProtoAdapterRegistry
import app.net.wire.ResponseEnvelope
import app.net6.RequestContext
import app.net6.RequestOptions
import com.jalsazo.lib.wire.publish.NetException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import net.renvanix.RequestEngine
import text.StringDecoder

/**
 * clientId is passed to every request and is also the key for adapter registration; defaultConfig
 * is used whenever a caller passes a null config.
 */
class RelationRepository(
    val clientId: String,
    val sessionKey: String,
    val userToken: String,
    val defaultConfig: RequestContext
) : IntimacyStreamService {
    /**
     * No request is made here: flow only wraps the collector, so the collector runs once per
     * collection of the returned flow, with this repository passed alongside the request.
     */
    override fun streamBonusEvents(
        request: InviteIntimacyUserReq,
        requestId: Int,
        config: RequestContext?,
        suspendTimeoutMs: Long?,
        options: RequestOptions?,
        customTag: String?
    ): Flow<ResponseEnvelope<InviteIntimacyUserRsp>> {
        return flow(InviteIntimacyUserCollector(request, this, config, requestId, suspendTimeoutMs, options, customTag))
    }

    /**
     * Same deferred pattern as streamBonusEvents, for GetIntimacyDetail, with the arguments passed
     * in the same order.
     */
    override fun streamTabEvents(
        request: GetIntimacyDetailReq,
        requestId: Int,
        config: RequestContext?,
        suspendTimeoutMs: Long?,
        options: RequestOptions?,
        customTag: String?
    ): Flow<ResponseEnvelope<GetIntimacyDetailRsp>> {
        return flow(GetIntimacyDetailCollector(request, this, config, requestId, suspendTimeoutMs, options, customTag))
    }

    override fun streamImEvents(
        request: ListIntimacyReq,
        requestId: Int,
        config: RequestContext?,
        suspendTimeoutMs: Long?,
        options: RequestOptions?,
        customTag: String?
    ): Flow<ResponseEnvelope<ListIntimacyRsp>> {
        // Collecting suspends until the engine callback resumes cont, then emits exactly one
        // envelope and completes; a failure is thrown to the collector instead of being emitted.
        return flow {
            suspendCancellableCoroutine<ResponseEnvelope<ListIntimacyRsp>> { cont ->
                if (FontUtils.initialized) {
                    AppLog.logInfo(
                        StringDecoder.decode("lationRe"),
                        StringDecoder.decode("stIntimacy requested: Li") + request
                    )
                    ProtoAdapterRegistry.register(
                        clientId,
                        StringDecoder.decode("lation.ListIntimacyRe"),
                        ListIntimacyReq.ADAPTER,
                        ListIntimacyRsp.ADAPTER
                    )
                }
                // The engine is looked up on every collection rather than held by the repository.
                val engine = ServiceLocator.get(RequestEngine::class.java)
                // The path literal keeps its first two characters at the end
                val rotatedPath = "lation.ListIntimacyRe"
                val requestJob = engine.createSimpleRequest(
                    sessionKey,
                    userToken,
                    config ?: defaultConfig,
                    clientId,
                    rotatedPath.substring(19, 21) + rotatedPath.substring(0, 19),
                    requestId,
                    request.encode(),
                    suspendTimeoutMs,
                    options,
                    customTag
                ) { response ->
                    if (response.isSuccess()) {
                        val responseBody = response.body
                        // A body that fails to decode resumes cont with the exception and leaves
                        // the callback through the labelled return, so the envelope resume below
                        // never also runs.
                        val decoded = try {
                            responseBody?.let { ListIntimacyRsp.ADAPTER.decode(it) }
                        } catch (e: Exception) {
                            cont.resumeWithException(e)
                            return@createSimpleRequest
                        }
                        // A null body is treated as an empty result: a default ListIntimacyRsp is
                        // wrapped instead of failing.
                        cont.resume(
                            ResponseEnvelope(
                                decoded ?: ListIntimacyRsp(),
                                response.headers,
                                response.serverTime,
                                response.seqId
                            )
                        )
                        // Response logging follows the resume and uses the same flag as the
                        // request log.
                        if (FontUtils.initialized) {
                            AppLog.logInfo("Re" + "lation", "Li" + "stIntimacy response: $decoded")
                        }
                    } else {
                        AppLog.logError("Re" + "lation", "Li" + "stIntimacy response: $response")
                        // A non-success response becomes a NetException carrying the network and
                        // result codes, message, toast, headers, raw body and seqId, which the
                        // collector receives as a thrown exception.
                        cont.resumeWithException(
                            NetException(
                                response.netCode,
                                response.message,
                                response.resultCode,
                                response.toast,
                                response.headers,
                                response.body,
                                response.seqId
                            )
                        )
                    }
                }
                // If the collecting coroutine is cancelled while waiting, this logs a warning and
                // cancels the engine job from above; kotlinx.coroutines ignores a later resume on
                // an already cancelled continuation.
                cont.invokeOnCancellation {
                    AppLog.logWarn("Re" + "lation", "Li" + "stIntimacy was canceled")
                    requestJob.cancel(null)
                }
            }.let { emit(it) }
        }
    }

    /**
     * Same shape as streamImEvents for GetUserFollowRelation: one request per collection, one
     * emitted envelope, failures thrown.
     */
    override fun streamCallEvents(
        request: GetUserFollowRelationReq,
        requestId: Int,
        config: RequestContext?,
        suspendTimeoutMs: Long?,
        options: RequestOptions?,
        customTag: String?
    ): Flow<ResponseEnvelope<UserFollowRelationRsp>> {
        return flow {
            suspendCancellableCoroutine<ResponseEnvelope<UserFollowRelationRsp>> { cont ->
                if (FontUtils.initialized) {
                    AppLog.logInfo(
                        StringDecoder.decode("lationRe"),
                        StringDecoder.decode("tUserFollowRelation requested: Ge") + request
                    )
                    ProtoAdapterRegistry.register(
                        clientId,
                        StringDecoder.decode("lation.GetUserFollowRelationRe"),
                        GetUserFollowRelationReq.ADAPTER,
                        UserFollowRelationRsp.ADAPTER
                    )
                }
                val engine = ServiceLocator.get(RequestEngine::class.java)
                // The path literal keeps its first two characters at the end
                val rotatedPath = "lation.GetUserFollowRelationRe"
                val requestJob = engine.createSimpleRequest(
                    sessionKey,
                    userToken,
                    config ?: defaultConfig,
                    clientId,
                    rotatedPath.substring(28, 30) + rotatedPath.substring(0, 28),
                    requestId,
                    request.encode(),
                    suspendTimeoutMs,
                    options,
                    customTag
                ) { response ->
                    if (response.isSuccess()) {
                        val responseBody = response.body
                        // A decode failure resumes with the exception and returns early, so only
                        // one resume happens per callback.
                        val decoded = try {
                            responseBody?.let { UserFollowRelationRsp.ADAPTER.decode(it) }
                        } catch (e: Exception) {
                            cont.resumeWithException(e)
                            return@createSimpleRequest
                        }
                        // A null body yields a default UserFollowRelationRsp in the envelope.
                        cont.resume(
                            ResponseEnvelope(
                                decoded ?: UserFollowRelationRsp(),
                                response.headers,
                                response.serverTime,
                                response.seqId
                            )
                        )
                        if (FontUtils.initialized) {
                            AppLog.logInfo(
                                "Re" + "lation",
                                "Ge" + "tUserFollowRelation response: $decoded"
                            )
                        }
                    } else {
                        AppLog.logError("Re" + "lation", "Ge" + "tUserFollowRelation response: $response")
                        // Failure responses become a NetException carrying the response's fields,
                        // thrown to the collector.
                        cont.resumeWithException(
                            NetException(
                                response.netCode,
                                response.message,
                                response.resultCode,
                                response.toast,
                                response.headers,
                                response.body,
                                response.seqId
                            )
                        )
                    }
                }
                // Cancelling the waiting coroutine also cancels the engine job, so an abandoned
                // request does not keep running for this collector.
                cont.invokeOnCancellation {
                    AppLog.logWarn("Re" + "lation", "Ge" + "tUserFollowRelation was canceled")
                    requestJob.cancel(null)
                }
            }.let { emit(it) }
        }
    }

    /**
     * Same shape again for GetIntimacyIMRewardStatus, with its own adapters and path.
     */
    override fun streamRewardEvents(
        request: GetIntimacyIMRewardStatusReq,
        requestId: Int,
        config: RequestContext?,
        suspendTimeoutMs: Long?,
        options: RequestOptions?,
        customTag: String?
    ): Flow<ResponseEnvelope<IntimacyIMRewardStatusRsp>> {
        return flow {
            suspendCancellableCoroutine<ResponseEnvelope<IntimacyIMRewardStatusRsp>> { cont ->
                if (FontUtils.initialized) {
                    AppLog.logInfo(
                        StringDecoder.decode("lationRe"),
                        StringDecoder.decode("tIntimacyIMRewardStatus requested: Ge") + request
                    )
                    ProtoAdapterRegistry.register(
                        clientId,
                        StringDecoder.decode("lation.GetIntimacyIMRewardStatusRe"),
                        GetIntimacyIMRewardStatusReq.ADAPTER,
                        IntimacyIMRewardStatusRsp.ADAPTER
                    )
                }
                val engine = ServiceLocator.get(RequestEngine::class.java)
                // The path literal keeps its first two characters at the end
                val rotatedPath = "lation.GetIntimacyIMRewardStatusRe"
                val requestJob = engine.createSimpleRequest(
                    sessionKey,
                    userToken,
                    config ?: defaultConfig,
                    clientId,
                    rotatedPath.substring(32, 34) + rotatedPath.substring(0, 32),
                    requestId,
                    request.encode(),
                    suspendTimeoutMs,
                    options,
                    customTag
                ) { response ->
                    if (response.isSuccess()) {
                        val responseBody = response.body
                        // A decode exception ends the callback after resuming cont with it, so it
                        // never reaches the success resume.
                        val decoded = try {
                            responseBody?.let { IntimacyIMRewardStatusRsp.ADAPTER.decode(it) }
                        } catch (e: Exception) {
                            cont.resumeWithException(e)
                            return@createSimpleRequest
                        }
                        // A missing body produces a default IntimacyIMRewardStatusRsp rather than
                        // an error.
                        cont.resume(
                            ResponseEnvelope(
                                decoded ?: IntimacyIMRewardStatusRsp(),
                                response.headers,
                                response.serverTime,
                                response.seqId
                            )
                        )
                        if (FontUtils.initialized) {
                            AppLog.logInfo(
                                "Re" + "lation",
                                "Ge" + "tIntimacyIMRewardStatus response: $decoded"
                            )
                        }
                    } else {
                        AppLog.logError("Re" + "lation", "Ge" + "tIntimacyIMRewardStatus response: $response")
                        // A non-success response is thrown to the collector as a NetException
                        // built from the response's fields.
                        cont.resumeWithException(
                            NetException(
                                response.netCode,
                                response.message,
                                response.resultCode,
                                response.toast,
                                response.headers,
                                response.body,
                                response.seqId
                            )
                        )
                    }
                }
                // The cancellation handler is registered after the request starts; it logs and
                // cancels that job with no cause.
                cont.invokeOnCancellation {
                    AppLog.logWarn("Re" + "lation", "Ge" + "tIntimacyIMRewardStatus was canceled")
                    requestJob.cancel(null)
                }
            }.let { emit(it) }
        }
    }
}
