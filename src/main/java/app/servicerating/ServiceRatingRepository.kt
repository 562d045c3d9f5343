/*
 * Sends a service-rating request through a callback-based request engine and exposes the single
 * reply as a cold Flow. Each collection encodes the request and uses the given region, or the
 * fallback region set at construction when none is given. It then suspends until the engine's
 * callback resumes it. A success yields a ResponseEnvelope holding the decoded
 * SubmitServiceRatingRsp with the headers, server time and seqId, and a failure yields an
 * exception. Cancelling the collecting coroutine cancels the engine call. Info logging and adapter
 * registration run only when FontUtils.initialized is true.
 */
package app.servicerating

import com.jalsazo.lib.wire.publish.NetException
import com.jalsazo.lib.ralratia.ServiceLocator
import app.font.FontUtils
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import app.filter.AppLog
import app.net6.RequestContext
import app.net6.RequestOptions
import app.net6.ServerResponse
import app.net.wire.ProtoAdapterRegistry
import app.net.wire.ResponseEnvelope
import text.StringDecoder
import net.renvanix.RequestEngine

class ServiceRatingRepository(
    @JvmField val appId: String,
    @JvmField val authToken: String,
    @JvmField val deviceId: String,
    @JvmField val fallbackRegion: RequestContext,
) : PrivateRoomService {

    override fun streamPrivateRoom(
        request: SubmitServiceRatingReq,
        priority: Int,
        region: RequestContext?,
        timeoutMs: Long?,
        requestOptions: RequestOptions?,
        requestId: String
    ): Flow<ResponseEnvelope<SubmitServiceRatingRsp>> = flow {
        // This block runs again on every collect, so collecting the flow twice sends the request
        // twice. The flow emits one value and completes, or fails with the exception used to
        // resume the continuation.
        val result = suspendCancellableCoroutine { cont ->
            if (FontUtils.initialized) {
                AppLog.logInfo(
                    StringDecoder.decode("tingRa"),
                    StringDecoder.decode("bmitServiceRating requested: Su") + request
                )
                // Pairs appId and the service name with the request and response adapters. Like
                // the log above, this runs only on the initialized path.
                ProtoAdapterRegistry.register(
                    appId,
                    StringDecoder.decode("ting.SubmitServiceRatingRa"),
                    SubmitServiceRatingReq.ADAPTER,
                    SubmitServiceRatingRsp.ADAPTER
                )
            }
            // The engine is looked up on every call instead of being held by the repository.
            val rq = ServiceLocator.get(RequestEngine::class.java)
            val payload = request.encode()
            val resolvedRegion = region ?: fallbackRegion
            val serviceName = "ting.SubmitServiceRatingRa"
            // serviceName has 26 characters, so substring(24, 26) is "Ra" and substring(0, 24) is
            // "ting.SubmitServiceRating", which makes methodName "Rating.SubmitServiceRating".
            val methodName = serviceName.substring(24, 26) + serviceName.substring(0, 24)
            // The parameter after the payload keeps its default value.
            val call = rq.createSimpleRequest(
                authToken,
                deviceId,
                resolvedRegion,
                appId,
                methodName,
                priority,
                payload,
                timeoutMs,
                requestOptions,
                requestId
            ) { resp: ServerResponse ->
                if (resp.isSuccess()) {
                    val bytes = resp.body
                    // A successful response with no body still yields an envelope, built from
                    // an empty SubmitServiceRatingRsp instead of a decoded message.
                    val decoded = try {
                        if (bytes != null) {
                            SubmitServiceRatingRsp.ADAPTER.decode(bytes)
                        } else {
                            null
                        }
                    } catch (e: Exception) {
                        // After a decode failure the continuation resumes with that exception and
                        // the callback returns at once, so the success path below never resumes it
                        // a second time.
                        cont.resumeWithException(e)
                        return@createSimpleRequest
                    }
                    val envelope = ResponseEnvelope<SubmitServiceRatingRsp>(
                        decoded ?: SubmitServiceRatingRsp(),
                        resp.headers,
                        resp.serverTime,
                        resp.seqId
                    )
                    // The continuation resumes before the log line, so the collector may already
                    // be running when the response is logged. decoded is null in that log when the
                    // body was absent.
                    cont.resume(envelope)
                    if (FontUtils.initialized) {
                        AppLog.logInfo(
                            "Ra" + "ting",
                            "Su" + "bmitServiceRating response: " + decoded
                        )
                    }
                } else {
                    AppLog.logError(
                        "Ra" + "ting",
                        "Su" + "bmitServiceRating response: " + resp
                    )
                    // On failure the coroutine resumes with a NetException carrying the
                    // response's codes, headers, body and seqId.
                    cont.resumeWithException(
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

            // This is registered after the call is created so that call is in scope. A
            // cancellation logs a warning and cancels the engine call with a null cause.
            cont.invokeOnCancellation { cause: Throwable? ->
                val msg = "Su" + "bmitServiceRating was canceled"
                AppLog.logWarn("Ra" + "ting", msg)
                call.cancel(null)
            }
        }

        // Reached only on success, because an exception passed to resumeWithException is thrown
        // out of suspendCancellableCoroutine and never gets to emit.
        emit(result)
    }
}
