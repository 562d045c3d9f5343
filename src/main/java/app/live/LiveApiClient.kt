/*
 * Implements LiveService as a set of calls that each return a cold Flow emitting one
 * ResponseEnvelope. Most methods pass their request, this client and the call parameters to a
 * separate object that `flow` runs as its body. Three methods (fetchLiveBanner, fetchLiveScene and
 * fetchLiveConfig) hold the request logic inline. Each inline body gets RequestEngine from
 * ServiceLocator and sends the encoded protobuf request with the client's credentials. It then
 * turns the engine's callback into a suspension that either decodes the reply or raises
 * NetException. The constructor values are shared read-only by every call, and nothing is sent
 * until a collector starts the flow.
 */
package app.live

import app.font.FontUtils
import com.jalsazo.lib.ralratia.ServiceLocator
import app.filter.AppLog
import app.net.wire.ProtoAdapterRegistry
import app.net.wire.ResponseEnvelope
import app.net6.RequestContext
import app.net6.RequestOptions
import app.strings.StringCodec
import com.jalsazo.lib.wire.publish.NetException
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import net.renvanix.RequestEngine
import kotlin.coroutines.resumeWithException

/**
 * Holds the credentials and fallback route that the inline calls read on every request;
 * defaultRoute is used whenever a caller passes a null route.
 */
class LiveApiClient(
    val accessToken: String,
    val appKey: String,
    val deviceId: String,
    val defaultRoute: RequestContext,
) : LiveService {

    override fun fetchLiveStatus(
        request: ClaimNewUserTaskRewardReq,
        transport: Int,
        route: RequestContext?,
        options: Long?,
        opTag: RequestOptions,
        traceId: String,
    ): Flow<ResponseEnvelope<ClaimNewUserTaskRewardRsp>> {
        // Passes this client so the flow body can reach the shared credentials; note that the
        // argument order puts route before transport, unlike the signature above.
        return flow(ClaimNewUserRewardCollector(request, this, route, transport, options, opTag, traceId))
    }

    override fun fetchLiveSeats(
        request: PurchaseTicketReq,
        transport: Int,
        route: RequestContext?,
        options: Long?,
        opTag: RequestOptions,
        traceId: String,
    ): Flow<ResponseEnvelope<PurchaseTicketRsp>> {
        // Same delegation pattern as fetchLiveStatus, with the PurchaseTicket request and response
        // types.
        return flow(PurchaseTicketFlow(request, this, route, transport, options, opTag, traceId))
    }

    override fun fetchLiveRoom(
        request: UpdateGiftActionReq,
        transport: Int,
        route: RequestContext?,
        options: Long?,
        opTag: RequestOptions,
        traceId: String,
    ): Flow<ResponseEnvelope<GiftActionListRsp>> {
        // The response type here is GiftActionListRsp, not an UpdateGiftAction response, so
        // collectors must expect that envelope.
        return flow(UpdateGiftActionFlow(request, this, route, transport, options, opTag, traceId))
    }

    override fun fetchLiveGame(
        request: LiveToolboxSwitchVisibleReq,
        transport: Int,
        route: RequestContext?,
        options: Long?,
        opTag: RequestOptions,
        traceId: String,
    ): Flow<ResponseEnvelope<SwitchLiveToolboxVisibleEntryRsp>> {
        return flow(SwitchToolboxEntryFlow(request, this, route, transport, options, opTag, traceId))
    }

    override fun fetchLiveGifts(
        request: GetLiveToolboxVisibleEntryReq,
        transport: Int,
        route: RequestContext?,
        options: Long?,
        opTag: RequestOptions,
        traceId: String,
    ): Flow<ResponseEnvelope<GetLiveToolboxVisibleEntryRsp>> {
        // Nothing is sent when this returns; the request starts only when a collector collects the
        // flow.
        return flow(LiveToolboxVisibleEntryFlow(request, this, route, transport, options, opTag, traceId))
    }

    override fun fetchLiveBanner(
        request: GameLivePagingReq,
        transport: Int,
        route: RequestContext?,
        options: Long?,
        opTag: RequestOptions,
        traceId: String,
    ): Flow<ResponseEnvelope<GameLivePagingRsp>> = flow {
        // Suspends the flow until the engine callback resumes cont once, with an envelope or an
        // exception. If the collecting coroutine is cancelled first, the suspension ends with
        // CancellationException, and a later resume from the callback is ignored.
        val result = suspendCancellableCoroutine<ResponseEnvelope<GameLivePagingRsp>> { cont ->
            // Debug only: log the request and register its proto adapters
            if (FontUtils.initialized) {
                AppLog.info(
                    tag = StringCodec.decode("""veCoreLi"""),
                    message = StringCodec.decode("""meLivePaging requested: Ga""") + request
                )
                // Passes accessToken, a decoded name and both adapters; this runs again on every
                // call while the flag is set.
                ProtoAdapterRegistry.register(accessToken, StringCodec.decode("""veCore.GameLivePagingLi"""), GameLivePagingReq.ADAPTER, GameLivePagingRsp.ADAPTER)
            }
            // Looks up the engine on every call and keeps the returned handle so the cancellation
            // hook can abort it. The route-name argument moves the literal's last two characters
            // (indices 21 to 23 of a 23-character string) in front of its first 21.
            val call1 = (((ServiceLocator.get(RequestEngine::class.java)))).createSimpleRequest(
                appKey,
                deviceId,
                route ?: defaultRoute,
                accessToken,
                """veCore.GameLivePagingLi""".substring(21, 23) +
                    """veCore.GameLivePagingLi""".substring(0, 21),
                transport,
                request.encode(),
                options,
                opTag,
                traceId
            ) { resp ->
                if (resp.isSuccess()) {
                    // A decode failure resumes cont with the thrown exception and returns from the
                    // callback, so no envelope is built and no second resume follows.
                    val rspBody = try {
                        resp.body?.let { GameLivePagingRsp.ADAPTER.decode(it) }
                    } catch (e: Exception) {
                        cont.resumeWithException(e)
                        return@createSimpleRequest
                    }
                    // A null body yields a default-constructed GameLivePagingRsp, so collectors
                    // get an empty message rather than null; headers, serverTime and seqId are
                    // copied from the raw response.
                    val envelope = ResponseEnvelope(
                        rspBody ?: GameLivePagingRsp(),
                        resp.headers,
                        resp.serverTime,
                        resp.seqId,
                    )
                    // The resume happens before the success log, so that log runs after the
                    // envelope has already been handed back to the suspended flow.
                    cont.resume(envelope)
                    if (FontUtils.initialized) {
                        AppLog.info(
                            tag = """Li""" + """veCore""",
                            message = """Ga""" + """meLivePaging response: """ + rspBody,
                        )
                    }
                } else {
                    // Unlike the request and success logs, failures are logged whether or not
                    // FontUtils.initialized is set.
                    AppLog.error(
                        tag = """Li""" + """veCore""",
                        message = """Ga""" + """meLivePaging response: """ + resp,
                    )
                    // Carries every detail of the failed response (codes, message, toast, headers,
                    // raw body, seqId) so the collector's error handling can inspect it.
                    val exception = NetException(
                        resp.netCode,
                        resp.message,
                        resp.resultCode,
                        resp.toast,
                        resp.headers,
                        resp.body,
                        resp.seqId,
                    )
                    cont.resumeWithException(exception)
                }
            }
            // The hook is registered after call1 is created, so it always has a handle to cancel.
            // Cancelling the collector aborts the in-flight engine call.
            cont.invokeOnCancellation {
                AppLog.warn(
                    tag = """Li""" + """veCore""",
                    message = """Ga""" + """meLivePaging was canceled"""
                )
                call1.cancel(null)
            }
        }
        // Emits exactly one value; if the suspension ends with an exception, nothing is emitted
        // and the exception reaches the collector.
        emit(result)
    }

    override fun fetchLiveTicket(
        request: GetGiftActionReq,
        transport: Int,
        route: RequestContext?,
        options: Long?,
        opTag: RequestOptions,
        traceId: String,
    ): Flow<ResponseEnvelope<GetGiftActionRsp>> {
        // Delegates like fetchLiveStatus, with GetGiftAction types.
        return flow(GiftActionFlow(request, this, route, transport, options, opTag, traceId))
    }

    override fun fetchLiveMic(
        request: GetLivingInfoByUIDReq,
        transport: Int,
        route: RequestContext?,
        options: Long?,
        opTag: RequestOptions,
        traceId: String,
    ): Flow<ResponseEnvelope<LivingInfoRsp>> {
        // Delegates like fetchLiveStatus; the response arrives as LivingInfoRsp.
        return flow(GetLivingInfoFlow(request, this, route, transport, options, opTag, traceId))
    }

    override fun fetchLiveRank(
        request: InviteAudienceGiveSuperLuckyGiftReq,
        transport: Int,
        route: RequestContext?,
        options: Long?,
        opTag: RequestOptions,
        traceId: String,
    ): Flow<ResponseEnvelope<SuperLuckyGiftInviteRsp>> {
        // Delegates like fetchLiveStatus; the response arrives as SuperLuckyGiftInviteRsp.
        return flow(InviteSuperLuckyGiftFlow(request, this, route, transport, options, opTag, traceId))
    }

    override fun fetchLiveScene(
        request: GetEnterTicketInfoReq,
        transport: Int,
        route: RequestContext?,
        options: Long?,
        opTag: RequestOptions,
        traceId: String,
    ): Flow<ResponseEnvelope<GetEnterTicketInfoRsp>> = flow {
        // Same callback bridge as fetchLiveBanner, with GetEnterTicketInfo request and response
        // types.
        val result = suspendCancellableCoroutine<ResponseEnvelope<GetEnterTicketInfoRsp>> { cont ->
            // Debug only: log the request and register its proto adapters
            if (FontUtils.initialized) {
                AppLog.info(
                    tag = StringCodec.decode("""veCoreLi"""),
                    message = StringCodec.decode("""tEnterTicketInfo requested: Ge""") + request
                )
                ProtoAdapterRegistry.register(accessToken, StringCodec.decode("""veCore.GetEnterTicketInfoLi"""), GetEnterTicketInfoReq.ADAPTER, GetEnterTicketInfoRsp.ADAPTER)
            }
            // Here the literal has 27 characters, so indices 25 to 27 are the two characters moved
            // in front of the first 25.
            val call2 = (((ServiceLocator.get(RequestEngine::class.java)))).createSimpleRequest(
                appKey,
                deviceId,
                route ?: defaultRoute,
                accessToken,
                """veCore.GetEnterTicketInfoLi""".substring(25, 27) +
                    """veCore.GetEnterTicketInfoLi""".substring(0, 25),
                transport,
                request.encode(),
                options,
                opTag,
                traceId
            ) { resp ->
                if (resp.isSuccess()) {
                    // A decode failure here ends the flow with that exception rather than a
                    // NetException.
                    val rspBody = try {
                        resp.body?.let { GetEnterTicketInfoRsp.ADAPTER.decode(it) }
                    } catch (e: Exception) {
                        cont.resumeWithException(e)
                        return@createSimpleRequest
                    }
                    // An absent body still yields a usable GetEnterTicketInfoRsp built with
                    // default values.
                    val envelope = ResponseEnvelope(
                        rspBody ?: GetEnterTicketInfoRsp(),
                        resp.headers,
                        resp.serverTime,
                        resp.seqId,
                    )
                    cont.resume(envelope)
                    if (FontUtils.initialized) {
                        AppLog.info(
                            tag = """Li""" + """veCore""",
                            message = """Ge""" + """tEnterTicketInfo response: """ + rspBody,
                        )
                    }
                } else {
                    AppLog.error(
                        tag = """Li""" + """veCore""",
                        message = """Ge""" + """tEnterTicketInfo response: """ + resp,
                    )
                    val exception = NetException(
                        resp.netCode,
                        resp.message,
                        resp.resultCode,
                        resp.toast,
                        resp.headers,
                        resp.body,
                        resp.seqId,
                    )
                    // The failure reaches the collector as NetException, after the error log
                    // above.
                    cont.resumeWithException(exception)
                }
            }
            cont.invokeOnCancellation {
                AppLog.warn(
                    tag = """Li""" + """veCore""",
                    message = """Ge""" + """tEnterTicketInfo was canceled"""
                )
                // Aborts the engine call when the collector is cancelled before a reply arrives.
                call2.cancel(null)
            }
        }
        // Runs only after a successful resume, so at most one envelope is emitted per collection.
        emit(result)
    }

    override fun fetchLiveConfig(
        request: GetLiveSidebarUseReq,
        transport: Int,
        route: RequestContext?,
        options: Long?,
        opTag: RequestOptions,
        traceId: String,
    ): Flow<ResponseEnvelope<GetLiveSidebarUseRsp>> = flow {
        // Same callback bridge as fetchLiveBanner, with GetLiveSidebarUse request and response
        // types.
        val result = suspendCancellableCoroutine<ResponseEnvelope<GetLiveSidebarUseRsp>> { cont ->
            // Debug only: log the request and register its proto adapters
            if (FontUtils.initialized) {
                AppLog.info(
                    tag = StringCodec.decode("""veCoreLi"""),
                    message = StringCodec.decode("""tLiveSidebarUse requested: Ge""") + request
                )
                ProtoAdapterRegistry.register(accessToken, StringCodec.decode("""veCore.GetLiveSidebarUseLi"""), GetLiveSidebarUseReq.ADAPTER, GetLiveSidebarUseRsp.ADAPTER)
            }
            // Here the literal has 26 characters, so indices 24 to 26 move in front of the first
            // 24.
            val call3 = (((ServiceLocator.get(RequestEngine::class.java)))).createSimpleRequest(
                appKey,
                deviceId,
                route ?: defaultRoute,
                accessToken,
                """veCore.GetLiveSidebarUseLi""".substring(24, 26) +
                    """veCore.GetLiveSidebarUseLi""".substring(0, 24),
                transport,
                request.encode(),
                options,
                opTag,
                traceId
            ) { resp ->
                if (resp.isSuccess()) {
                    val rspBody = try {
                        resp.body?.let { GetLiveSidebarUseRsp.ADAPTER.decode(it) }
                    } catch (e: Exception) {
                        cont.resumeWithException(e)
                        return@createSimpleRequest
                    }
                    // A null body becomes a default GetLiveSidebarUseRsp; the metadata fields
                    // still come from resp.
                    val envelope = ResponseEnvelope(
                        rspBody ?: GetLiveSidebarUseRsp(),
                        resp.headers,
                        resp.serverTime,
                        resp.seqId,
                    )
                    cont.resume(envelope)
                    if (FontUtils.initialized) {
                        AppLog.info(
                            tag = """Li""" + """veCore""",
                            message = """Ge""" + """tLiveSidebarUse response: """ + rspBody,
                        )
                    }
                } else {
                    AppLog.error(
                        tag = """Li""" + """veCore""",
                        message = """Ge""" + """tLiveSidebarUse response: """ + resp,
                    )
                    val exception = NetException(
                        resp.netCode,
                        resp.message,
                        resp.resultCode,
                        resp.toast,
                        resp.headers,
                        resp.body,
                        resp.seqId,
                    )
                    // Ends the suspension with the NetException built above, so the flow throws
                    // instead of emitting.
                    cont.resumeWithException(exception)
                }
            }
            cont.invokeOnCancellation {
                AppLog.warn(
                    tag = """Li""" + """veCore""",
                    message = """Ge""" + """tLiveSidebarUse was canceled"""
                )
                // call3 is the handle returned above; cancelling it stops the pending request when
                // the collector goes away.
                call3.cancel(null)
            }
        }
        // Each collection sends a fresh request, because the whole body runs again for every
        // collector.
        emit(result)
    }
}
