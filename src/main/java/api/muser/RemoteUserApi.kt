/*
 * Sends three user-service calls, each through the same callback-based RequestEngine request and
 * each returning its decoded reply as a Flow. Every method follows one path. When
 * FontUtils.initialized is true, it logs the request and registers the request and response
 * adapters under clientId. It then builds the request from the constructor fields, resumes the
 * suspended collector from the engine's completion callback, and cancels the pending server call
 * if the collector is cancelled. The constructor fields are shared by all three methods, and a
 * non-null sessionCtx argument takes the place of the stored session for that call only.
 */
package api.muser

import com.jalsazo.lib.wire.publish.NetException
import com.jalsazo.lib.ralratia.ServiceLocator
import app.font.FontUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import app.filter.AppLog
import app.net6.RequestContext
import app.net6.RequestOptions
import net.renvanix.RequestEngine
import util.StringDecoder
import app.net.wire.ProtoAdapterRegistry
import app.net.wire.ResponseEnvelope
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Each call wraps one callback-based request into a cold Flow that emits exactly one envelope or
 * fails with NetException or a decode error. Nothing runs until the flow is collected, and each
 * collection sends a new request.
 */
class RemoteUserApi(
    val clientId: String,
    val appVersion: String,
    val deviceId: String,
    val session: RequestContext
) : TradeService {

    /**
     * Encodes a GetUserInfoByPlatformUidReq, sends it under the given cmd and decodes the reply
     * into a GetUserInfoByPlatformUidRsp. traceId, options and callerNumber are passed to the
     * engine unchanged.
     */
    override fun fetchCurrency(
        request: GetUserInfoByPlatformUidReq,
        cmd: Int,
        sessionCtx: RequestContext?,
        traceId: Long?,
        options: RequestOptions,
        callerNumber: String
    ): Flow<ResponseEnvelope<GetUserInfoByPlatformUidRsp>> = flow {
        // The lambda runs synchronously when the flow is collected. It creates the request first
        // and then attaches the cancellation handler, and emit waits until the engine callback
        // resumes or fails the continuation.
        emit(suspendCancellableCoroutine { continuation ->
            // 记录调试日志
            if (FontUtils.initialized) {
                AppLog.logInfo(
                    StringDecoder.decode("serMU"),
                    StringDecoder.decode("tUserInfoByPlatformUid requested: Ge") + request
                )
                // Adapter registration is tied to the same FontUtils.initialized check as the
                // request log. When that flag is false, nothing is registered. When it is true,
                // registration repeats on every collection.
                ProtoAdapterRegistry.register(
                    clientId,
                    StringDecoder.decode("ser.GetUserInfoByPlatformUidMU"),
                    GetUserInfoByPlatformUidReq.ADAPTER,
                    GetUserInfoByPlatformUidRsp.ADAPTER
                )
            }

            // The engine is looked up from ServiceLocator on each collection. The route argument
            // moves the last two characters of the 30-character literal to its front (substring 28
            // until 30, then 0 until 28). The trailing lambda is the completion callback.
            val serverCall = ServiceLocator.get(RequestEngine::class.java).createSimpleRequest(
                appVersion,
                deviceId,
                sessionCtx ?: session,
                clientId,
                "ser.GetUserInfoByPlatformUidMU"
                    .substring(28, 28 + 2) + "ser.GetUserInfoByPlatformUidMU".substring(0, 28),
                cmd,
                request.encode(),
                traceId,
                options,
                callerNumber
            ) { response ->
                if (response.isSuccess()) {
                    // A null body skips the adapter entirely, so decoded is null rather than an
                    // exception.
                    val decoded = try {
                        response.body?.let { GetUserInfoByPlatformUidRsp.ADAPTER.decode(it) }
                    } catch (e: Exception) {
                        // A decode failure reaches the collector as the thrown exception. The
                        // labelled return stops the callback so the continuation is not resumed a
                        // second time below.
                        continuation.resumeWithException(e)
                        return@createSimpleRequest
                    }
                    // A null decoded value is replaced by a default-constructed response. A
                    // successful reply with no body therefore still emits an envelope, and its
                    // headers, serverTime and seqId come from the raw response.
                    continuation.resume(
                        ResponseEnvelope(
                            decoded ?: GetUserInfoByPlatformUidRsp(),
                            response.headers,
                            response.serverTime,
                            response.seqId
                        )
                    )

                    // 记录成功日志
                    if (FontUtils.initialized) {
                        // Runs after the continuation has been resumed, so the collector may
                        // already be handling the envelope when this is written.
                        AppLog.logInfo(
                            "MU" + "ser",
                            "Ge" + "tUserInfoByPlatformUid response: " + decoded
                        )
                    }
                } else {
                    // Unlike the request and success logs, the error log is written whether or not
                    // FontUtils.initialized is set.
                    AppLog.logError(
                        "MU" + "ser",
                        "Ge" + "tUserInfoByPlatformUid response: " + response
                    )
                    // A reply that is not a success fails the flow with a NetException holding
                    // netCode, message, resultCode, toast, headers, the raw body and seqId, so
                    // callers can branch on resultCode or show the toast.
                    continuation.resumeWithException(NetException(
                            response.netCode,
                            response.message,
                            response.resultCode,
                            response.toast,
                            response.headers,
                            response.body,
                            response.seqId
                        ))
                }
            }

            // The handler is attached only after createSimpleRequest has returned, which
            // guarantees serverCall is assigned when cancellation of the collecting coroutine
            // calls it.
            continuation.invokeOnCancellation {
                AppLog.logWarn(
                    "MU" + "ser",
                    "Ge" + "tUserInfoByPlatformUid was canceled"
                )
                serverCall.cancel(null)
            }
        })
    }

    /**
     * Follows the same sequence as fetchCurrency for ReportUserActionReq and ReportUserActionRsp.
     * The route moves the last two characters of the 22-character literal to the front (20 until
     * 22, then 0 until 20).
     */
    override fun fetchTrade(
        request: ReportUserActionReq,
        cmd: Int,
        sessionCtx: RequestContext?,
        traceId: Long?,
        options: RequestOptions,
        callerNumber: String
    ): Flow<ResponseEnvelope<ReportUserActionRsp>> = flow {
        emit(suspendCancellableCoroutine { continuation ->
            // 记录调试日志
            if (FontUtils.initialized) {
                AppLog.logInfo(
                    StringDecoder.decode("serMU"),
                    StringDecoder.decode("portUserAction requested: Re") + request
                )
                ProtoAdapterRegistry.register(
                    clientId,
                    StringDecoder.decode("ser.ReportUserActionMU"),
                    ReportUserActionReq.ADAPTER,
                    ReportUserActionRsp.ADAPTER
                )
            }

            // A fresh engine lookup and request are made per collection, and the stored session is
            // used when sessionCtx is null.
            val serverCall = ServiceLocator.get(RequestEngine::class.java).createSimpleRequest(
                appVersion,
                deviceId,
                sessionCtx ?: session,
                clientId,
                "ser.ReportUserActionMU"
                    .substring(20, 20 + 2) + "ser.ReportUserActionMU".substring(0, 20),
                cmd,
                request.encode(),
                traceId,
                options,
                callerNumber
            ) { response ->
                if (response.isSuccess()) {
                    // As in fetchCurrency, an empty body gives null here and later becomes a
                    // default ReportUserActionRsp.
                    val decoded = try {
                        response.body?.let { ReportUserActionRsp.ADAPTER.decode(it) }
                    } catch (e: Exception) {
                        // Fails the flow with the decode exception and returns before the success
                        // path can resume again.
                        continuation.resumeWithException(e)
                        return@createSimpleRequest
                    }
                    continuation.resume(
                        ResponseEnvelope(
                            decoded ?: ReportUserActionRsp(),
                            response.headers,
                            response.serverTime,
                            response.seqId
                        )
                    )

                    // 记录成功日志
                    if (FontUtils.initialized) {
                        AppLog.logInfo(
                            "MU" + "ser",
                            "Re" + "portUserAction response: " + decoded
                        )
                    }
                } else {
                    // Logged without the FontUtils.initialized check.
                    AppLog.logError(
                        "MU" + "ser",
                        "Re" + "portUserAction response: " + response
                    )
                    // Carries every field of the failed response to the collector.
                    continuation.resumeWithException(NetException(
                            response.netCode,
                            response.message,
                            response.resultCode,
                            response.toast,
                            response.headers,
                            response.body,
                            response.seqId
                        ))
                }
            }

            // Cancelling the collector logs a warning and cancels this call's pending request.
            continuation.invokeOnCancellation {
                AppLog.logWarn(
                    "MU" + "ser",
                    "Re" + "portUserAction was canceled"
                )
                serverCall.cancel(null)
            }
        })
    }

    /**
     * Follows the same sequence for GetUserActionConfigReq and GetUserActionConfigRsp. The route
     * moves the last two characters of the 25-character literal ahead of the first 23 (23 until
     * 25, then 0 until 23).
     */
    override fun fetchAudit(
        request: GetUserActionConfigReq,
        cmd: Int,
        sessionCtx: RequestContext?,
        traceId: Long?,
        options: RequestOptions,
        callerNumber: String
    ): Flow<ResponseEnvelope<GetUserActionConfigRsp>> = flow {
        emit(suspendCancellableCoroutine { continuation ->
            // 记录调试日志
            if (FontUtils.initialized) {
                AppLog.logInfo(
                    StringDecoder.decode("serMU"),
                    StringDecoder.decode("tUserActionConfig requested: Ge") + request
                )
                // Registered only when FontUtils.initialized is true, as in the other two methods.
                ProtoAdapterRegistry.register(
                    clientId,
                    StringDecoder.decode("ser.GetUserActionConfigMU"),
                    GetUserActionConfigReq.ADAPTER,
                    GetUserActionConfigRsp.ADAPTER
                )
            }

            val serverCall = ServiceLocator.get(RequestEngine::class.java).createSimpleRequest(
                appVersion,
                deviceId,
                sessionCtx ?: session,
                clientId,
                "ser.GetUserActionConfigMU"
                    .substring(23, 23 + 2) + "ser.GetUserActionConfigMU".substring(0, 23),
                cmd,
                request.encode(),
                traceId,
                options,
                callerNumber
            ) { response ->
                if (response.isSuccess()) {
                    // Decoding happens on whatever thread the engine invokes the callback on. A
                    // null body yields null instead of throwing.
                    val decoded = try {
                        response.body?.let { GetUserActionConfigRsp.ADAPTER.decode(it) }
                    } catch (e: Exception) {
                        continuation.resumeWithException(e)
                        return@createSimpleRequest
                    }
                    // A bodiless success still emits an envelope, with a default
                    // GetUserActionConfigRsp as its message.
                    continuation.resume(
                        ResponseEnvelope(
                            decoded ?: GetUserActionConfigRsp(),
                            response.headers,
                            response.serverTime,
                            response.seqId
                        )
                    )

                    // 记录成功日志
                    if (FontUtils.initialized) {
                        AppLog.logInfo(
                            "MU" + "ser",
                            "Ge" + "tUserActionConfig response: " + decoded
                        )
                    }
                } else {
                    AppLog.logError(
                        "MU" + "ser",
                        "Ge" + "tUserActionConfig response: " + response
                    )
                    // Failure replies surface as NetException, not as an emitted envelope, so
                    // collectors must catch it to read resultCode.
                    continuation.resumeWithException(NetException(
                            response.netCode,
                            response.message,
                            response.resultCode,
                            response.toast,
                            response.headers,
                            response.body,
                            response.seqId
                        ))
                }
            }

            // Attached after serverCall exists. Cancellation logs a warning and cancels the
            // underlying request.
            continuation.invokeOnCancellation {
                AppLog.logWarn(
                    "MU" + "ser",
                    "Ge" + "tUserActionConfig was canceled"
                )
                serverCall.cancel(null)
            }
        })
    }
}
