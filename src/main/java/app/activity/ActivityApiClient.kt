/*
 * Exposes three calls on the "Activity" service as cold Flows that each emit one ResponseEnvelope
 * per collection. Every method follows the same path: it encodes the request, hands it to the
 * RequestEngine from ServiceLocator, and suspends until the engine's callback either decodes the
 * body with the response ADAPTER or builds a NetException. The constructor's tag, sessionId,
 * deviceId and options are shared by all three calls. A per-call options value replaces the stored
 * one only when it is non-null.
 */
package app.activity

import app.filter.AppLog
import app.font.FontUtils
import app.net.wire.ProtoAdapterRegistry
import app.net.wire.ResponseEnvelope
import app.net6.RequestContext
import app.net6.RequestOptions
import com.jalsazo.lib.wire.publish.NetException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import com.jalsazo.lib.ralratia.ServiceLocator
import net.renvanix.RequestEngine
import strings.StringDecoder

/**
 * Holds the fixed values that every request reuses. The class-level tag is both the adapter
 * registration key and the fourth engine argument, while each method's own nullable tag parameter
 * shadows it and is passed last, so the two must not be swapped.
 */
class ActivityApiClient(
    val tag: String,
    val sessionId: String,
    val deviceId: String,
    val options: RequestContext,
) : RedirectService {
    /**
     * Sends "Activity.GetHomePagePLAction" and emits its decoded response wrapped with the
     * result's headers, serverTime and seqId. Nothing is sent until the returned Flow is
     * collected.
     */
    override fun fetchRedirect(
        request: GetHomePagePLActionRequest,
        timeout: Int,
        options: RequestContext?,
        cookie: Long?,
        callback: RequestOptions?,
        tag: String?,
    ): Flow<ResponseEnvelope<HomePagePlActionRsp>> = flow {
        // The coroutine suspends until the engine callback resumes it exactly once, either with an
        // envelope or with a NetException or decode error. Cancelling the collector also cancels
        // the underlying call.
        val response = suspendCancellableCoroutine { continuation ->
            if (FontUtils.initialized) {
                // Request logging and adapter registration both run only when
                // FontUtils.initialized is true; the success log further down is gated the same
                // way.
                AppLog.logInfo(
                    StringDecoder.decode("tivityAc"),
                    StringDecoder.decode("tHomePagePLAction requested: Ge") + request
                )

                // Registers the request and response adapters under this client's tag on every
                // call made while the flag is set, so the pairing is present before the engine is
                // invoked.
                ProtoAdapterRegistry.register(
                    this@ActivityApiClient.tag,
                    StringDecoder.decode("tivity.GetHomePagePLActionAc"),
                    GetHomePagePLActionRequest.ADAPTER,
                    HomePagePlActionRsp.ADAPTER
                )
            }

            // The engine is looked up each time a request is built rather than stored in a field.
            // With options null the constructor's options are used, for example fetchRedirect(req,
            // 5000, null, null, null, null) sends the stored context with a timeout of 5000.
            val call = ServiceLocator.get(RequestEngine::class.java)
                .createSimpleRequest(
                    this@ActivityApiClient.sessionId,
                    this@ActivityApiClient.deviceId,
                    options ?: this@ActivityApiClient.options,
                    this@ActivityApiClient.tag,
                    "Activity.GetHomePagePLAction",
                    timeout,
                    request.encode(),
                    cookie,
                    callback,
                    tag
                ) { result ->
                    if (result.isSuccess()) {
                        // A null body leaves response null rather than failing. That null is
                        // replaced by an empty default instance only when the envelope is built.
                        val response = try {
                            result.body?.let { HomePagePlActionRsp.ADAPTER.decode(it) }
                        } catch (e: Exception) {
                            // A decode error fails the coroutine with the original exception, and
                            // the labelled return keeps the code from also reaching resume below,
                            // since a second resume on the continuation would throw.
                            continuation.resumeWithException(e)
                            return@createSimpleRequest
                        }
                        // Resumes before the log call, so the collector can continue even if
                        // logging is slow or throws.
                        continuation.resume(
                            ResponseEnvelope(
                                response ?: HomePagePlActionRsp(),
                                result.headers,
                                result.serverTime,
                                result.seqId
                            )
                        )
                        // This logs the decoded value, not the default, so an empty body prints
                        // "response: null" although the collector receives an empty
                        // HomePagePlActionRsp.
                        if (FontUtils.initialized) {
                            AppLog.logInfo(
                                "Activity", "GetHomePagePLAction response: " + response
                            )
                        }
                    } else {
                        // Failures are logged whatever the value of FontUtils.initialized.
                        AppLog.logError(
                            "Activity", "GetHomePagePLAction response: " + result
                        )
                        // The raw, undecoded body goes into the exception along with the codes,
                        // toast, headers and seqId, so the caller has the full failure result.
                        continuation.resumeWithException(
                            NetException(
                                result.netCode,
                                result.message,
                                result.resultCode,
                                result.toast,
                                result.headers,
                                result.body,
                                result.seqId
                            )
                        )
                    }
                }

            // This is registered after createSimpleRequest returns, so that the call handle is in
            // scope here; it logs a warning before cancelling.
            continuation.invokeOnCancellation {
                AppLog.logWarn(
                    "Activity", "GetHomePagePLAction was canceled"
                )
                call.cancel(null)
            }
        }
        // Emits exactly once, then the flow completes. Collecting the same Flow again issues a new
        // request.
        emit(response)
    }

    /**
     * Sends "Activity.ListActivityRedirect" and follows the same steps as fetchRedirect, decoding
     * with ListActivityRedirectResponse.ADAPTER and falling back to an empty
     * ListActivityRedirectResponse when the body is null.
     */
    override fun pollRedirect(
        request: ListActivityRedirectRequest,
        timeout: Int,
        options: RequestContext?,
        cookie: Long?,
        callback: RequestOptions?,
        tag: String?,
    ): Flow<ResponseEnvelope<ListActivityRedirectResponse>> = flow {
        val response = suspendCancellableCoroutine { continuation ->
            if (FontUtils.initialized) {
                AppLog.logInfo(
                    StringDecoder.decode("tivityAc"),
                    StringDecoder.decode("stActivityRedirect requested: Li") + request
                )

                ProtoAdapterRegistry.register(
                    this@ActivityApiClient.tag,
                    StringDecoder.decode("tivity.ListActivityRedirectAc"),
                    ListActivityRedirectRequest.ADAPTER,
                    ListActivityRedirectResponse.ADAPTER
                )
            }

            // The method name given to the engine is a plain literal, while the log tag and
            // message text above go through StringDecoder.
            val call = ServiceLocator.get(RequestEngine::class.java)
                .createSimpleRequest(
                    this@ActivityApiClient.sessionId,
                    this@ActivityApiClient.deviceId,
                    options ?: this@ActivityApiClient.options,
                    this@ActivityApiClient.tag,
                    "Activity.ListActivityRedirect",
                    timeout,
                    request.encode(),
                    cookie,
                    callback,
                    tag
                ) { result ->
                    if (result.isSuccess()) {
                        // As in fetchRedirect, a decode exception ends the call here and no
                        // envelope is produced.
                        val response = try {
                            result.body?.let { ListActivityRedirectResponse.ADAPTER.decode(it) }
                        } catch (e: Exception) {
                            continuation.resumeWithException(e)
                            return@createSimpleRequest
                        }
                        continuation.resume(
                            ResponseEnvelope(
                                response ?: ListActivityRedirectResponse(),
                                result.headers,
                                result.serverTime,
                                result.seqId
                            )
                        )
                        // Logs the possibly null decoded value, not the empty default passed to
                        // the collector.
                        if (FontUtils.initialized) {
                            AppLog.logInfo(
                                "Activity", "ListActivityRedirect response: " + response
                            )
                        }
                    } else {
                        AppLog.logError(
                            "Activity", "ListActivityRedirect response: " + result
                        )
                        continuation.resumeWithException(
                            NetException(
                                result.netCode,
                                result.message,
                                result.resultCode,
                                result.toast,
                                result.headers,
                                result.body,
                                result.seqId
                            )
                        )
                    }
                }

            continuation.invokeOnCancellation {
                AppLog.logWarn(
                    "Activity", "ListActivityRedirect was canceled"
                )
                // Cancels the engine call that was created by this method, with a null argument.
                call.cancel(null)
            }
        }
        emit(response)
    }

    /**
     * Sends "Activity.RefreshLowPriceFirstCharge" with an InfoRequest and emits an envelope of
     * InfoReply, using the same decode, fallback and error path as the two methods above.
     */
    override fun pushRedirect(
        request: InfoRequest,
        timeout: Int,
        options: RequestContext?,
        cookie: Long?,
        callback: RequestOptions?,
        tag: String?,
    ): Flow<ResponseEnvelope<InfoReply>> = flow {
        val response = suspendCancellableCoroutine { continuation ->
            if (FontUtils.initialized) {
                AppLog.logInfo(
                    StringDecoder.decode("tivityAc"),
                    StringDecoder.decode("freshLowPriceFirstCharge requested: Re") + request
                )

                ProtoAdapterRegistry.register(
                    this@ActivityApiClient.tag,
                    StringDecoder.decode("tivity.RefreshLowPriceFirstChargeAc"),
                    InfoRequest.ADAPTER,
                    InfoReply.ADAPTER
                )
            }

            // Uses the same session, device and options precedence as the other calls; only the
            // method name, payload and adapters differ.
            val call = ServiceLocator.get(RequestEngine::class.java)
                .createSimpleRequest(
                    this@ActivityApiClient.sessionId,
                    this@ActivityApiClient.deviceId,
                    options ?: this@ActivityApiClient.options,
                    this@ActivityApiClient.tag,
                    "Activity.RefreshLowPriceFirstCharge",
                    timeout,
                    request.encode(),
                    cookie,
                    callback,
                    tag
                ) { result ->
                    if (result.isSuccess()) {
                        val response = try {
                            result.body?.let { InfoReply.ADAPTER.decode(it) }
                        } catch (e: Exception) {
                            continuation.resumeWithException(e)
                            return@createSimpleRequest
                        }
                        continuation.resume(
                            ResponseEnvelope(
                                response ?: InfoReply(),
                                result.headers,
                                result.serverTime,
                                result.seqId
                            )
                        )
                        if (FontUtils.initialized) {
                            AppLog.logInfo(
                                "Activity", "RefreshLowPriceFirstCharge response: " + response
                            )
                        }
                    } else {
                        AppLog.logError(
                            "Activity", "RefreshLowPriceFirstCharge response: " + result
                        )
                        // The NetException carries the same fields as in the other two methods, so
                        // callers can handle a failure from any of the three calls the same way.
                        continuation.resumeWithException(
                            NetException(
                                result.netCode,
                                result.message,
                                result.resultCode,
                                result.toast,
                                result.headers,
                                result.body,
                                result.seqId
                            )
                        )
                    }
                }

            continuation.invokeOnCancellation {
                AppLog.logWarn(
                    "Activity", "RefreshLowPriceFirstCharge was canceled"
                )
                // Leaves the engine call cancelled. The flow then ends with a cancellation rather
                // than emitting a value.
                call.cancel(null)
            }
        }
        emit(response)
    }

}
