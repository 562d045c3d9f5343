/*
 * Wraps three coupon calls (user coupons, obtainable coupons, coupons in the bag) as cold Flows
 * over a callback-based RequestEngine, for the session, version and device given to the
 * constructor. Each collection suspends in suspendCancellableCoroutine, sends one request and
 * emits exactly one ResponseEnvelope, or fails with NetException or a decode exception. When
 * FontUtils.initialized is true, each call logs the request and registers its request and response
 * adapters under the session token before sending. Cancelling the collector while it waits logs a
 * warning and cancels the engine request.
 */
package api.coupon

import app.filter.AppLog
import app.net.wire.ProtoAdapterRegistry
import app.net.wire.ResponseEnvelope
import com.jalsazo.lib.wire.publish.NetException
import app.font.FontUtils
import com.jalsazo.lib.ralratia.ServiceLocator
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import app.net6.RequestContext
import app.net6.RequestOptions
import net.renvanix.RequestEngine
import text.TextCodec

/**
 * 优惠券管理相关接口
 */
class CouponApi(
    @JvmField val sessionToken: String,
    @JvmField val appVersion: String,
    @JvmField val deviceId: String,
    @JvmField val defaultOptions: RequestContext,
) : StreamService {

    /**
     * 获取用户优惠券
     */
    override fun fetchChatStream(
        req: GetUserCouponReq,
        mode: Int,
        requestContext: RequestContext?,
        requestTag: Long?,
        options: RequestOptions?,
        traceId: String?,
    ): Flow<ResponseEnvelope<GetUserCouponRsp>> = flow {
        // The engine reports through a callback, so this suspends until that callback resumes it;
        // the flow emits nothing before then and nothing more after its single emit.
        val result = suspendCancellableCoroutine<ResponseEnvelope<GetUserCouponRsp>> { continuation ->
            if (FontUtils.initialized) {
                AppLog.info(
                    TextCodec.decode("uponCo"),
                    TextCodec.decode("tUserCoupon requested: Ge") + req
                )
                // The adapters are registered for this session only when FontUtils.initialized is
                // set.
                ProtoAdapterRegistry.register(
                    sessionToken,
                    TextCodec.decode("upon.GetUserCouponCo"),
                    GetUserCouponReq.Companion.ADAPTER,
                    GetUserCouponRsp.Companion.ADAPTER
                )
            }
            // The engine is looked up on each collection, and a null requestContext falls back to
            // defaultOptions. The last argument is the callback that completes the continuation.
            val request = ServiceLocator.get(RequestEngine::class.java).createSimpleRequest(
                appVersion,
                deviceId,
                requestContext ?: defaultOptions,
                sessionToken,
                (("upon" + ".GetUserCouponCo" + "upon").let {
                    // The joined string is 24 characters long: indices 18–19 go first, then 0–17,
                    // and the last four characters are dropped, giving the 20-character method
                    // path sent to the engine.
                    it.substring(
                        18,
                        20
                    ) + it.substring(0, 18)
                }),
                mode,
                req.encode(),
                requestTag,
                options,
                traceId,
                { resp ->
                    if (resp.isSuccess()) {
                        // On a decode error this resumes with the exception and returns from the
                        // callback, so the resume below never runs; a continuation may be resumed
                        // only once.
                        val body = try {
                            // A missing body gives null here rather than failing; the envelope
                            // then carries an empty GetUserCouponRsp.
                            resp.body?.let { GetUserCouponRsp.Companion.ADAPTER.decode(it) }
                        } catch (e: Exception) {
                            continuation.resumeWithException(e)
                            return@createSimpleRequest
                        }
                        // Headers, server time and sequence id come from the raw response, so
                        // callers keep them even when the body was empty.
                        continuation.resume(
                            ResponseEnvelope(
                                body ?: GetUserCouponRsp(),
                                resp.headers,
                                resp.serverTime,
                                resp.seqId,
                            )
                        )
                        // Runs after resume, and logs the decoded body, which is null when the
                        // response had none, not the default placed in the envelope.
                        if (FontUtils.initialized) {
                            AppLog.info("Co" + "upon", "Ge" + "tUserCoupon response: " + body)
                        }
                    } else {
                        // Failures are logged whether or not FontUtils.initialized is set, unlike
                        // the request and response info logs.
                        AppLog.error("Co" + "upon", "Ge" + "tUserCoupon response: " + resp)
                        // Every field of the failed response goes into NetException, including the
                        // undecoded body, so the collector can inspect the server's result code
                        // and toast.
                        continuation.resumeWithException(
                            NetException(
                                resp.netCode,
                                resp.message,
                                resp.resultCode,
                                resp.toast,
                                resp.headers,
                                resp.body,
                                resp.seqId
                            )
                        )
                    }
                }
            )

            // Registered after the request is created, so a cancel from the collector can reach
            // the request object and stop it in the engine.
            continuation.invokeOnCancellation {
                AppLog.warn("Co" + "upon", "Ge" + "tUserCoupon was canceled")
                request.cancel()
            }
        }
        // Emission happens after the suspension ends, in the collector's context, not inside the
        // engine callback.
        emit(result)
    }

    /**
     * 获取可领取的优惠券
     */
    override fun fetchProfileStream(
        req: GetObtainableCouponReq,
        mode: Int,
        requestContext: RequestContext?,
        requestTag: Long?,
        options: RequestOptions?,
        traceId: String?,
    ): Flow<ResponseEnvelope<GetObtainableCouponRsp>> = flow {
        // Each collection sends one request and emits a single envelope or fails with
        // NetException or a decode error. The structure matches the user-coupon call.
        val result = suspendCancellableCoroutine<ResponseEnvelope<GetObtainableCouponRsp>> { continuation ->
            if (FontUtils.initialized) {
                // Logging and adapter registration happen only when FontUtils.initialized is true,
                // before the request is built.
                AppLog.info(
                    TextCodec.decode("uponCo"),
                    TextCodec.decode("tObtainableCoupon requested: Ge") + req
                )
                // Registers the obtainable-coupon adapters under this API's session token.
                ProtoAdapterRegistry.register(
                    sessionToken,
                    TextCodec.decode("upon.GetObtainableCouponCo"),
                    GetObtainableCouponReq.Companion.ADAPTER,
                    GetObtainableCouponRsp.Companion.ADAPTER
                )
            }
            // The fallback from requestContext to defaultOptions and the callback-based completion
            // are the same as in the user-coupon call.
            val request = ServiceLocator.get(RequestEngine::class.java).createSimpleRequest(
                appVersion,
                deviceId,
                requestContext ?: defaultOptions,
                sessionToken,
                (("upon" + ".GetObtainableCouponCo" + "upon").let {
                    // Here the joined string has 30 characters: indices 24–25 come first, then
                    // 0–23, and the last four are dropped, leaving a 26-character method path.
                    it.substring(
                        24,
                        26
                    ) + it.substring(0, 24)
                }),
                mode,
                req.encode(),
                requestTag,
                options,
                traceId,
                { resp ->
                    if (resp.isSuccess()) {
                        // A decode exception resumes the continuation with that error and returns,
                        // so it is never resumed twice.
                        val body = try {
                            // A null body is not decoded; it becomes an empty
                            // GetObtainableCouponRsp below.
                            resp.body?.let { GetObtainableCouponRsp.Companion.ADAPTER.decode(it) }
                        } catch (e: Exception) {
                            continuation.resumeWithException(e)
                            return@createSimpleRequest
                        }
                        // The envelope wraps the decoded or empty body with the raw response's
                        // headers, server time and sequence id.
                        continuation.resume(
                            ResponseEnvelope(
                                body ?: GetObtainableCouponRsp(),
                                resp.headers,
                                resp.serverTime,
                                resp.seqId,
                            )
                        )
                        // This response log is written after the collector has already been
                        // resumed and may print null for an empty body.
                        if (FontUtils.initialized) {
                            AppLog.info("Co" + "upon", "Ge" + "tObtainableCoupon response: " + body)
                        }
                    } else {
                        // Errors are always logged and turned into a NetException built from the
                        // raw response fields.
                        AppLog.error("Co" + "upon", "Ge" + "tObtainableCoupon response: " + resp)
                        // The collector receives this exception in place of an emitted envelope.
                        continuation.resumeWithException(
                            NetException(
                                resp.netCode,
                                resp.message,
                                resp.resultCode,
                                resp.toast,
                                resp.headers,
                                resp.body,
                                resp.seqId
                            )
                        )
                    }
                }
            )

            // Cancelling the collection while it waits logs a warning and cancels the underlying
            // engine request.
            continuation.invokeOnCancellation {
                AppLog.warn("Co" + "upon", "Ge" + "tObtainableCoupon was canceled")
                request.cancel()
            }
        }
        // One envelope per collection; collecting again sends a new request.
        emit(result)
    }

    /**
     * 获取背包优惠券
     */
    override fun fetchCardStream(
        req: GetUserCouponInBagReq,
        mode: Int,
        requestContext: RequestContext?,
        requestTag: Long?,
        options: RequestOptions?,
        traceId: String?,
    ): Flow<ResponseEnvelope<GetUserCouponInBagRsp>> = flow {
        // Bridges the engine callback for the bag query in the same way: suspend, then resume once
        // with an envelope or an exception.
        val result = suspendCancellableCoroutine<ResponseEnvelope<GetUserCouponInBagRsp>> { continuation ->
            if (FontUtils.initialized) {
                // Request logging depends on FontUtils.initialized, as in the other two calls.
                AppLog.info(
                    TextCodec.decode("uponCo"),
                    TextCodec.decode("tUserCouponInBag requested: Ge") + req
                )
                // Adapter registration under the session token happens only in that same case.
                ProtoAdapterRegistry.register(
                    sessionToken,
                    TextCodec.decode("upon.GetUserCouponInBagCo"),
                    GetUserCouponInBagReq.Companion.ADAPTER,
                    GetUserCouponInBagRsp.Companion.ADAPTER
                )
            }
            // Builds the bag request with requestContext or, when it is null, defaultOptions.
            val request = ServiceLocator.get(RequestEngine::class.java).createSimpleRequest(
                appVersion,
                deviceId,
                requestContext ?: defaultOptions,
                sessionToken,
                (("upon" + ".GetUserCouponInBagCo" + "upon").let {
                    // The joined string is 29 characters: indices 23–24 go first, then 0–22, and
                    // the final four are dropped, giving a 25-character method path.
                    it.substring(
                        23,
                        25
                    ) + it.substring(0, 23)
                }),
                mode,
                req.encode(),
                requestTag,
                options,
                traceId,
                { resp ->
                    if (resp.isSuccess()) {
                        // A decode failure ends the callback early after resuming with the
                        // exception.
                        val body = try {
                            // An absent body stays null and is replaced by an empty
                            // GetUserCouponInBagRsp in the envelope.
                            resp.body?.let { GetUserCouponInBagRsp.Companion.ADAPTER.decode(it) }
                        } catch (e: Exception) {
                            continuation.resumeWithException(e)
                            return@createSimpleRequest
                        }
                        // Resumes the waiting flow with the envelope built from the body and the
                        // response metadata.
                        continuation.resume(
                            ResponseEnvelope(
                                body ?: GetUserCouponInBagRsp(),
                                resp.headers,
                                resp.serverTime,
                                resp.seqId,
                            )
                        )
                        // Logs the decoded body after resuming; it is null if the response had no
                        // body.
                        if (FontUtils.initialized) {
                            AppLog.info("Co" + "upon", "Ge" + "tUserCouponInBag response: " + body)
                        }
                    } else {
                        // Unsuccessful responses are logged without regard to
                        // FontUtils.initialized.
                        AppLog.error("Co" + "upon", "Ge" + "tUserCouponInBag response: " + resp)
                        // The failed response's codes, message, toast, headers, raw body and
                        // sequence id reach the collector through NetException.
                        continuation.resumeWithException(
                            NetException(
                                resp.netCode,
                                resp.message,
                                resp.resultCode,
                                resp.toast,
                                resp.headers,
                                resp.body,
                                resp.seqId
                            )
                        )
                    }
                }
            )

            // Stopping collection while it waits cancels the engine request after logging a
            // warning.
            continuation.invokeOnCancellation {
                AppLog.warn("Co" + "upon", "Ge" + "tUserCouponInBag was canceled")
                // Cancels the engine request held from createSimpleRequest above.
                request.cancel()
            }
        }
        // Emits the single result of this collection.
        emit(result)
    }
}
