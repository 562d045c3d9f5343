/*
 * Turns two request/response calls on the located RequestEngine into cold flows that each emit one
 * value. Each method suspends inside suspendCancellableCoroutine, encodes the request and hands it
 * to createSimpleRequest with a callback. That callback resumes the coroutine with a
 * ResponseEnvelope or fails it with an exception, and the flow then emits the envelope and
 * completes. The constructor fields supply the key, token, base URL and default route shared by
 * both calls. Cancelling the collector cancels the engine call.
 */
package notify

import com.jalsazo.lib.wire.publish.NetException
import decoder.StringDecoder
import failure.failWithNetException
import app.font.FontUtils
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import com.jalsazo.lib.ralratia.ServiceLocator
import app.filter.AppLog
import app.net6.RequestContext
import app.net6.RequestOptions
import net.renvanix.RequestEngine
import app.net.wire.ProtoAdapterRegistry
import app.net.wire.ResponseEnvelope

/**
 * fallbackRoute is used only when a caller passes a null context.
 */
class RebateClient(
    val baseUrl: String,
    val appKey: String,
    val token: String,
    val fallbackRoute: RequestContext,
) : MatchService {
    /**
     * Nothing is sent until the flow is collected, and each new collection sends a fresh request
     * that ends in one emitted envelope or a thrown exception.
     */
    override fun streamMatchUpdates(
        request: ClaimRebateReq,
        type: Int,
        context: RequestContext?,
        timeout: Long?,
        options: RequestOptions?,
        tag: String?,
    ): Flow<ResponseEnvelope<ClaimRebateRsp>> = flow {
        // The coroutine stays suspended until the callback below calls resume, resumeWithException
        // or failWithNetException, or until the coroutine is cancelled.
        val result = suspendCancellableCoroutine<ResponseEnvelope<ClaimRebateRsp>> { cont ->
            if (FontUtils.initialized) {
                // The request log line and the adapter registration both run only while
                // FontUtils.initialized is true; otherwise the request is sent without either.
                AppLog.info(StringDecoder.decode("llRebateCa"), StringDecoder.decode("aimRebate requested: Cl") + request)
                // Pairs the ClaimRebateReq and ClaimRebateRsp adapters under a decoded key for
                // baseUrl.
                ProtoAdapterRegistry.register(
                    baseUrl,
                    StringDecoder.decode("llRebate.ClaimRebateCa"),
                    ClaimRebateReq.ADAPTER,
                    ClaimRebateRsp.ADAPTER,
                )
            }

            // The engine is looked up again on every call rather than kept in a field.
            val engine = ServiceLocator.get(RequestEngine::class.java)
            // The request is encoded before the call is built, so an encoding exception escapes
            // the suspend block and no call is created.
            val payload = request.encode()

            // The method-name argument moves the last two characters of the 22-character literal
            // to the front: substring(20, 22) takes indices 20 and 21, and substring(0, 20)
            // supplies the rest.
            val call = engine.createSimpleRequest(
                appKey,
                token,
                context ?: fallbackRoute,
                baseUrl,
                "llRebate.ClaimRebateCa".substring(20, 22) + "llRebate.ClaimRebateCa".substring(0, 20),
                type,
                payload,
                timeout,
                options,
                tag,
            ) { response ->
                if (response.isSuccess()) {
                    // A null body is not an error: let yields null, and the envelope below falls
                    // back to an empty ClaimRebateRsp().
                    val responseBody = try {
                        response.body?.let {
                            ClaimRebateRsp.ADAPTER.decode(it)
                        }
                    } catch (e: Exception) {
                        // A decode failure reaches the collector as the same exception, and the
                        // labelled return ends the callback so that resume is not also called.
                        cont.resumeWithException(e)
                        return@createSimpleRequest
                    }
                    val envelope = ResponseEnvelope(
                        responseBody ?: ClaimRebateRsp(),
                        response.headers,
                        response.serverTime,
                        response.seqId,
                    )
                    // The response is logged only after resuming, so the collector may already
                    // hold the result when the log line runs.
                    cont.resume(envelope)
                    if (FontUtils.initialized) {
                        AppLog.info("Ca" + "llRebate", "Cl" + "aimRebate response: " + responseBody)
                    }
                } else {
                    // A response whose isSuccess() is false is logged at error level whether or
                    // not FontUtils.initialized is set. It becomes a NetException carrying the
                    // codes, message, toast, headers, raw body and sequence id, which is passed
                    // with cont to failWithNetException.
                    AppLog.error("Ca" + "llRebate", "Cl" + "aimRebate response: " + response)
                    failWithNetException(
                        NetException(
                            response.netCode,
                            response.message,
                            response.resultCode,
                            response.toast,
                            response.headers,
                            response.body,
                            response.seqId,
                        ),
                        cont,
                    )
                }
            }

            // A warning is logged and the engine call returned by createSimpleRequest is cancelled
            // if the collector is cancelled while waiting.
            cont.invokeOnCancellation {
                AppLog.warn("Ca" + "llRebate", "Cl" + "aimRebate was canceled")
                call.cancel()
            }
        }

        // Reached only after the callback resumed with a value; an exceptional resume propagates
        // out of the flow instead.
        emit(result)
    }

    /**
     * Follows the same steps as streamMatchUpdates, using QueryRebateReq, QueryRebateRsp and the
     * query variants of the log and key strings.
     */
    override fun streamFunGameUpdates(
        request: QueryRebateReq,
        type: Int,
        context: RequestContext?,
        timeout: Long?,
        options: RequestOptions?,
        tag: String?,
    ): Flow<ResponseEnvelope<QueryRebateRsp>> = flow {
        val result = suspendCancellableCoroutine<ResponseEnvelope<QueryRebateRsp>> { cont ->
            if (FontUtils.initialized) {
                AppLog.info(StringDecoder.decode("llRebateCa"), StringDecoder.decode("eryRebate requested: Qu") + request)
                ProtoAdapterRegistry.register(
                    baseUrl,
                    StringDecoder.decode("llRebate.QueryRebateCa"),
                    QueryRebateReq.ADAPTER,
                    QueryRebateRsp.ADAPTER,
                )
            }

            val engine = ServiceLocator.get(RequestEngine::class.java)
            val payload = request.encode()

            // The same rotation applies to this 22-character literal, with its last two characters
            // placed first.
            val call = engine.createSimpleRequest(
                appKey,
                token,
                context ?: fallbackRoute,
                baseUrl,
                "llRebate.QueryRebateCa".substring(20, 22) + "llRebate.QueryRebateCa".substring(0, 20),
                type,
                payload,
                timeout,
                options,
                tag,
            ) { response ->
                if (response.isSuccess()) {
                    // A missing body again yields an empty QueryRebateRsp() instead of an error.
                    val responseBody = try {
                        response.body?.let {
                            QueryRebateRsp.ADAPTER.decode(it)
                        }
                    } catch (e: Exception) {
                        cont.resumeWithException(e)
                        return@createSimpleRequest
                    }
                    val envelope = ResponseEnvelope(
                        responseBody ?: QueryRebateRsp(),
                        response.headers,
                        response.serverTime,
                        response.seqId,
                    )
                    cont.resume(envelope)
                    if (FontUtils.initialized) {
                        AppLog.info("Ca" + "llRebate", "Qu" + "eryRebate response: " + responseBody)
                    }
                } else {
                    AppLog.error("Ca" + "llRebate", "Qu" + "eryRebate response: " + response)
                    // Every non-success response, including one that carries a body, is turned
                    // into a NetException rather than decoded.
                    failWithNetException(
                        NetException(
                            response.netCode,
                            response.message,
                            response.resultCode,
                            response.toast,
                            response.headers,
                            response.body,
                            response.seqId,
                        ),
                        cont,
                    )
                }
            }

            // Cancelling while waiting logs a warning and cancels the pending engine call.
            cont.invokeOnCancellation {
                AppLog.warn("Ca" + "llRebate", "Qu" + "eryRebate was canceled")
                call.cancel()
            }
        }

        emit(result)
    }
}
