/*
 * Turns each of three admin audit calls into a cold Flow that, on every collection, encodes the
 * request message, hands it to a RequestEngine obtained from ServiceLocator, and suspends until
 * the engine's callback answers. The constructor's userId, appKey and sessionKey are passed on
 * every call, and defaultRegion is used whenever the caller gives no region. A successful reply is
 * decoded with the response type's ADAPTER and wrapped, with its headers, serverTime and seqId, in
 * a ResponseEnvelope. A failed reply becomes a NetException thrown to the collector, and
 * cancelling the collector cancels the engine call. All three methods follow these steps and
 * differ only in message types and method name.
 */
package admin.audit

import app.filter.AppLog
import app.net.wire.ProtoAdapterRegistry
import app.net.wire.ResponseEnvelope
import app.net6.RequestContext
import app.net6.RequestOptions
import codec.StringDecoder
import com.jalsazo.lib.wire.publish.NetException
import app.font.FontUtils
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import com.jalsazo.lib.ralratia.ServiceLocator
import net.renvanix.RequestEngine

/**
 * Implementation of [AuditService] that sends each admin audit request through the
 * [RequestEngine] and emits the decoded response as a single-value [Flow].
 */
class AuditRepository(
    val userId: String,
    val appKey: String,
    val sessionKey: String,
    val defaultRegion: RequestContext,
) : AuditService {

    /**
     * Sends "Admin.ListAuditReason" with a ListAuditReasonReq and decodes a ListAuditReasonRsp.
     * Nothing is sent until the flow is collected, and each new collection sends a new request.
     */
    override fun watchAuditScenes(
        request: ListAuditReasonReq,
        type: Int,
        region: RequestContext?,
        timeoutMs: Long?,
        options: RequestOptions?,
        traceId: String?,
    ): Flow<ResponseEnvelope<ListAuditReasonRsp>> = flow {
        // Suspends the flow until the engine callback resumes it; the flow then emits exactly one
        // value and completes, or fails with a NetException or the body's decode error.
        val response = suspendCancellableCoroutine<ResponseEnvelope<ListAuditReasonRsp>> { cont ->
            // Debug builds only: log the request and register its adapters
            if (FontUtils.initialized) {
                // Only runs when FontUtils.initialized; the adapter registration keyed by userId
                // also happens only in that case.
                AppLog.logInfo(StringDecoder.decode("minAd"), StringDecoder.decode("stAuditReason requested: Li") + request)
                // This runs on every collection while the flag is set, so the same userId and
                // adapter pair is registered again for each request.
                ProtoAdapterRegistry.register(
                    userId,
                    StringDecoder.decode("min.ListAuditReasonAd"),
                    ListAuditReasonReq.ADAPTER,
                    ListAuditReasonRsp.ADAPTER,
                )
            }

            // The engine is looked up on each collection rather than held in a field, so whatever
            // ServiceLocator returns at that moment serves the request.
            val _engine = ServiceLocator.get(RequestEngine::class.java)
            // Encoding happens inside the suspend block before any call is created, so an encode
            // exception propagates out of the flow without a request being sent.
            val bodyBytes = request.encode()
            // The trailing lambda is the reply callback. The returned call handle is kept only so
            // the cancellation handler below can cancel it. For example, a null region argument
            // sends with defaultRegion, and a non-null one overrides it for this call only.
            val call = _engine.createSimpleRequest(
                appKey,
                sessionKey,
                region ?: defaultRegion,
                userId,
                "Ad" + "min.ListAuditReason",
                type,
                bodyBytes,
                timeoutMs,
                options,
                traceId,
            ) { rspEnv ->
                if (rspEnv.isSuccess()) {
                    // A success with no body, or a null body, yields an empty ListAuditReasonRsp
                    // rather than an error, so callers cannot tell an empty reply from a default
                    // one. A decode failure here resumes the continuation with the thrown
                    // exception.
                    val rsp = try {
                        // A null body skips decoding and leaves rsp null, which the default
                        // message replaces below.
                        rspEnv.body?.let { ListAuditReasonRsp.ADAPTER.decode(it) }
                    } catch (e: Exception) {
                        cont.resumeWithException(e)
                        // Leaving the callback here keeps the continuation from being resumed a
                        // second time with the envelope.
                        return@createSimpleRequest
                    }
                    // The continuation is resumed exactly once per reply: either here with the
                    // envelope, above with a decode failure, or below with a NetException. The
                    // debug log after it runs after resume, so it may run after the collector has
                    // already moved on.
                    cont.resume(
                        ResponseEnvelope(
                            rsp ?: ListAuditReasonRsp(),
                            rspEnv.headers,
                            rspEnv.serverTime,
                            rspEnv.seqId,
                        )
                    )
                    if (FontUtils.initialized) {
                        AppLog.logInfo("Ad"+"min", "L"+"i"+"stAud"+"itReason response: " + rsp)
                    }
                } else {
                    // Failures are logged whether or not FontUtils.initialized is set, unlike the
                    // success log.
                    AppLog.logError("Ad"+"min", "L"+"i"+"stAud"+"itReason response: " + rspEnv)
                    // The exception carries netCode, message, resultCode, toast, headers, the raw
                    // body and seqId, so a collector that catches it can read the server's error
                    // fields. serverTime is not passed on.
                    cont.resumeWithException(
                        NetException(
                            rspEnv.netCode,
                            rspEnv.message,
                            rspEnv.resultCode,
                            rspEnv.toast,
                            rspEnv.headers,
                            rspEnv.body,
                            rspEnv.seqId,
                        )
                    )
                }
            }
            // This is registered after the call exists so the handler can reach it. If the
            // collector is cancelled before a reply, the engine call is cancelled with a null
            // cause, and a later resume from the callback is ignored by the already cancelled
            // continuation.
            cont.invokeOnCancellation {
                AppLog.logWarn("Ad"+"min", "L"+"i"+"stAud"+"itReason was canceled")
                call.cancel(null)
            }
        }
        // Runs once, after the reply has arrived. The flow then completes, so a collector sees one
        // value or one exception.
        emit(response)
    }

    /**
     * Same steps as watchAuditScenes, but sends "Admin.AuditLive" with an AuditLiveReq and decodes
     * an AuditLiveRsp.
     */
    override fun watchAuditTypes(
        request: AuditLiveReq,
        type: Int,
        region: RequestContext?,
        timeoutMs: Long?,
        options: RequestOptions?,
        traceId: String?,
    ): Flow<ResponseEnvelope<AuditLiveRsp>> = flow {
        // The flow suspends here until the engine callback resumes it exactly once, with an
        // envelope or an error.
        val response = suspendCancellableCoroutine<ResponseEnvelope<AuditLiveRsp>> { cont ->
            // Debug builds only: log the request and register its adapters
            if (FontUtils.initialized) {
                AppLog.logInfo(StringDecoder.decode("minAd"), StringDecoder.decode("ditLive requested: Au") + request)
                // Runs only when FontUtils.initialized is set, so without it no AuditLive adapters
                // are registered for userId.
                ProtoAdapterRegistry.register(
                    userId,
                    StringDecoder.decode("min.AuditLiveAd"),
                    AuditLiveReq.ADAPTER,
                    AuditLiveRsp.ADAPTER,
                )
            }

            val _engine = ServiceLocator.get(RequestEngine::class.java)
            val bodyBytes = request.encode()
            // The call name, type, timeoutMs, options and traceId pass to the engine unchanged.
            // Only region gets a default.
            val call = _engine.createSimpleRequest(
                appKey,
                sessionKey,
                region ?: defaultRegion,
                userId,
                "Ad" + "min.AuditLive",
                type,
                bodyBytes,
                timeoutMs,
                options,
                traceId,
            ) { rspEnv ->
                if (rspEnv.isSuccess()) {
                    // A missing body falls back to an empty AuditLiveRsp, while a body that fails
                    // to decode fails the flow with the decoder's exception.
                    val rsp = try {
                        rspEnv.body?.let { AuditLiveRsp.ADAPTER.decode(it) }
                    } catch (e: Exception) {
                        cont.resumeWithException(e)
                        return@createSimpleRequest
                    }
                    cont.resume(
                        ResponseEnvelope(
                            rsp ?: AuditLiveRsp(),
                            rspEnv.headers,
                            rspEnv.serverTime,
                            rspEnv.seqId,
                        )
                    )
                    if (FontUtils.initialized) {
                        AppLog.logInfo("Ad"+"min", "A"+"u"+"ditLive response: " + rsp)
                    }
                } else {
                    // Every non-success reply is logged as an error before it is turned into a
                    // NetException.
                    AppLog.logError("Ad"+"min", "A"+"u"+"ditLive response: " + rspEnv)
                    cont.resumeWithException(
                        NetException(
                            rspEnv.netCode,
                            rspEnv.message,
                            rspEnv.resultCode,
                            rspEnv.toast,
                            rspEnv.headers,
                            rspEnv.body,
                            rspEnv.seqId,
                        )
                    )
                }
            }
            // Cancels the engine request still in flight when the collecting coroutine is
            // cancelled, so no reply is delivered to a collector that has gone.
            cont.invokeOnCancellation {
                AppLog.logWarn("Ad"+"min", "A"+"u"+"ditLive was canceled")
                call.cancel(null)
            }
        }
        emit(response)
    }

    /**
     * Same pattern again, for "Admin.QueryDailyAuditData", returning a QueryDailyAuditDataRsp.
     */
    override fun watchAuditItems(
        request: QueryDailyAuditDataReq,
        type: Int,
        region: RequestContext?,
        timeoutMs: Long?,
        options: RequestOptions?,
        traceId: String?,
    ): Flow<ResponseEnvelope<QueryDailyAuditDataRsp>> = flow {
        val response = suspendCancellableCoroutine<ResponseEnvelope<QueryDailyAuditDataRsp>> { cont ->
            // Debug builds only: log the request and register its adapters
            if (FontUtils.initialized) {
                AppLog.logInfo(StringDecoder.decode("minAd"), StringDecoder.decode("eryDailyAuditData requested: Qu") + request)
                ProtoAdapterRegistry.register(
                    userId,
                    StringDecoder.decode("min.QueryDailyAuditDataAd"),
                    QueryDailyAuditDataReq.ADAPTER,
                    QueryDailyAuditDataRsp.ADAPTER,
                )
            }

            // The engine is fetched fresh on each collection, as in the other two methods.
            val _engine = ServiceLocator.get(RequestEngine::class.java)
            val bodyBytes = request.encode()
            val call = _engine.createSimpleRequest(
                appKey,
                sessionKey,
                region ?: defaultRegion,
                userId,
                "Ad" + "min.QueryDailyAuditData",
                type,
                bodyBytes,
                timeoutMs,
                options,
                traceId,
            ) { rspEnv ->
                if (rspEnv.isSuccess()) {
                    val rsp = try {
                        // Decoding runs inside the engine callback on whatever thread the engine
                        // calls it from. A decode exception fails only this collection.
                        rspEnv.body?.let { QueryDailyAuditDataRsp.ADAPTER.decode(it) }
                    } catch (e: Exception) {
                        cont.resumeWithException(e)
                        return@createSimpleRequest
                    }
                    cont.resume(
                        ResponseEnvelope(
                            rsp ?: QueryDailyAuditDataRsp(),
                            rspEnv.headers,
                            rspEnv.serverTime,
                            rspEnv.seqId,
                        )
                    )
                    if (FontUtils.initialized) {
                        AppLog.logInfo("Ad"+"min", "Q"+"u"+"eryDail"+"yAuditD"+"ata response: " + rsp)
                    }
                } else {
                    // The whole failed envelope is logged before the NetException is built from
                    // its fields.
                    AppLog.logError("Ad"+"min", "Q"+"u"+"eryDail"+"yAuditD"+"ata response: " + rspEnv)
                    cont.resumeWithException(
                        NetException(
                            rspEnv.netCode,
                            rspEnv.message,
                            rspEnv.resultCode,
                            rspEnv.toast,
                            rspEnv.headers,
                            rspEnv.body,
                            rspEnv.seqId,
                        )
                    )
                }
            }
            // Collector cancellation is the only path that calls call.cancel. Replies and errors
            // leave the call alone.
            cont.invokeOnCancellation {
                AppLog.logWarn("Ad"+"min", "Q"+"u"+"eryDail"+"yAuditD"+"ata was canceled")
                call.cancel(null)
            }
        }
        // The value is emitted from the flow's own coroutine after resume, never from the engine
        // callback, so downstream operators run in the collector's context.
        emit(response)
    }

}
