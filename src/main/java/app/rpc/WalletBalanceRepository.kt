/*
 * Performs one balance-query RPC and exposes the result as a cold Flow that emits a single
 * envelope. Each collection encodes the request and hands it to the RequestEngine obtained from
 * ServiceLocator. It then suspends until the engine's callback resumes it with a decoded response
 * or a NetException. Cancelling the collecting coroutine cancels the in-flight request. The
 * constructor values supply the ids and a default context, which is used when the caller passes
 * none.
 */
package app.rpc

import app.font.FontUtils
import com.jalsazo.lib.ralratia.ServiceLocator
import app.filter.AppLog
import app.net.wire.ProtoAdapterRegistry
import app.net.wire.ResponseEnvelope
import app.text.TextDecoder
import com.jalsazo.lib.wire.publish.NetException
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import app.net6.RequestContext
import app.net6.RequestOptions
import net.renvanix.RequestEngine
import kotlin.coroutines.resumeWithException

/**
 * Client for wallet RPC calls.
 */
class WalletBalanceRepository constructor(
    val getUaId: String,
    val getCid: String,
    val getSessionId: String,
    val getContext: RequestContext
) : StreamService {
    
    /**
     * Retrieves wallet balance information
     */
    override fun streamEvents(
        request: GetBalanceRequest,
        timeoutMs: Int,
        context: RequestContext?,
        requestTimeout: Long?,
        options: RequestOptions?,
        method: String
    ): Flow<ResponseEnvelope<GetBalanceRsp>> = flow {
        // This bridges the callback API into a suspension, and the continuation must be resumed
        // only once; each callback branch resumes once and then stops.
        val responseEnvelope = suspendCancellableCoroutine<ResponseEnvelope<GetBalanceRsp>> { continuation ->
            // Logging and proto adapter registration only while FontUtils.initialized is set
            if (FontUtils.initialized) {
                AppLog.logInfo(TextDecoder.decode("lletWa"), TextDecoder.decode("tBalance requested: Ge") + request)
                // Adapter registration happens only while FontUtils.initialized is set; otherwise
                // nothing is registered here.
                ProtoAdapterRegistry.register(getUaId, TextDecoder.decode("llet.GetBalanceWa"), GetBalanceRequest.ADAPTER, GetBalanceRsp.ADAPTER)
            }

            // Setup request configuration
            val baseType = "llet.GetBalanceWa".substring(0, 15)
            // The literal has seventeen characters, so this moves its last two characters in front
            // of the first fifteen to form the method name sent to the engine.
            val finalUrl = "llet.GetBalanceWa".substring(15, 17) + baseType
            
            // Build and send request
            val currentRequest = ServiceLocator.get(RequestEngine::class.java).createSimpleRequest(
                getCid, 
                getSessionId, 
                context ?: getContext, 
                getUaId, 
                finalUrl, 
                timeoutMs, 
                request.encode(), 
                requestTimeout, 
                options, 
                method
            ) { response ->
                if (response.isSuccess()) {
                    // A success with no body still yields an envelope, holding a default
                    // GetBalanceRsp rather than null.
                    val parsedResponse = try {
                        response.body?.let { GetBalanceRsp.ADAPTER.decode(it) }
                    } catch (e: Exception) {
                        // A body that fails to decode resumes the collector with that exception,
                        // and the early return skips building an envelope, so the continuation is
                        // not resumed twice.
                        continuation.resumeWithException(e)
                        return@createSimpleRequest
                    }
                    val envelope = ResponseEnvelope(
                        parsedResponse ?: GetBalanceRsp(),
                        response.headers, 
                        response.serverTime, 
                        response.seqId
                    )
                    // The coroutine is resumed before logging, and the log prints parsedResponse,
                    // which shows null when the body was absent even though a default response was
                    // delivered.
                    continuation.resume(envelope)
                    if (FontUtils.initialized) {
                        AppLog.logInfo("${'W'}allet", "${'G'}etBalance response: ${parsedResponse}")
                    }
                } else {
                    AppLog.logError("${'W'}allet", "${'G'}etBalance response: ${response}")
                    // A non-success reply becomes a NetException that carries the codes, message,
                    // toast, headers, raw body and seqId, so callers can inspect what the server
                    // returned.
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
            
            // Handle cancellation
            continuation.invokeOnCancellation {
                AppLog.logWarn("${'W'}allet", "${'G'}etBalance was canceled")
                // The cancel call passes a null cause. This runs only if the collecting coroutine
                // is cancelled while still waiting for the callback.
                currentRequest.cancel(null)
            }
        }

        // Emission happens only after the suspension returns, so the flow emits at most one value.
        // On failure it emits nothing and throws to the collector.
        emit(responseEnvelope)
    }
}
