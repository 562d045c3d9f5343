/*
 * Fetches the exchange configuration as a cold Flow. Each collection encodes the request and hands
 * it to the RequestEngine from ServiceLocator. It then suspends until the engine's callback
 * delivers a ServerResponse. A success is decoded into GetExchangeConfigRsp and wrapped with
 * headers, server time and sequence id in a ResponseEnvelope. A failure becomes a NetException
 * thrown to the collector, and cancelling the collector cancels the engine request.
 */
package exchange

import com.jalsazo.lib.ralratia.ServiceLocator
import app.filter.AppLog
import app.font.FontUtils
import app.net.wire.ProtoAdapterRegistry
import app.net.wire.ResponseEnvelope
import com.jalsazo.lib.wire.publish.NetException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import app.net6.RequestContext
import app.net6.RequestOptions
import app.net6.ServerResponse
import net.renvanix.RequestEngine

/**
 * token and userId go into every request; config is the context used whenever a call passes no ctx
 * of its own.
 */
class ExchangeConfigRepository(
    val baseUrl: String,
    val token: String,
    val userId: String,
    val config: RequestContext,
) : StreamingService {
    override fun streamResponses(
        req: GetExchangeConfigReq,
        flags: Int,
        ctx: RequestContext?,
        timeout: Long?,
        options: RequestOptions?,
        tag: String?,
    ): Flow<ResponseEnvelope<GetExchangeConfigRsp>> =
        flow {
            // The callback-based request is bridged into one suspend value, so the flow emits
            // exactly one envelope or fails with NetException or the decode error.
            val response =
                suspendCancellableCoroutine<ResponseEnvelope<GetExchangeConfigRsp>> { continuation ->
                    val callback: (ServerResponse) -> Unit = callback@{ rsp ->
                        if (rsp.isSuccess()) {
                            // A decode failure resumes with that exception and returns at once, so
                            // the continuation is never resumed a second time.
                            val parsed = try {
                                // A null body skips decoding and leaves parsed null.
                                rsp.body?.let { GetExchangeConfigRsp.ADAPTER.decode(it) }
                            } catch (e: Exception) {
                                continuation.resumeWithException(e)
                                return@callback
                            }
                            // A missing body falls back to an all-default GetExchangeConfigRsp, so
                            // a success never emits a null payload.
                            continuation.resume(
                                ResponseEnvelope(parsed ?: GetExchangeConfigRsp(), rsp.headers, rsp.serverTime, rsp.seqId),
                            )
                            if (FontUtils.isInitialized()) AppLog.logInfo("Exchange", "GetExchangeConfig response: $parsed")
                        } else {
                            AppLog.logError("Exchange", "GetExchangeConfig response: $rsp")

                            // Every detail of the failed response is carried into the NetException
                            // that the flow throws to its collector.
                            continuation.resumeWithException(
                                NetException(
                                    rsp.netCode,
                                    rsp.message,
                                    rsp.resultCode,
                                    rsp.toast,
                                    rsp.headers,
                                    rsp.body,
                                    rsp.seqId,
                                ),
                            )
                        }
                    }
                    // Request logging and adapter registration under the method name happen only
                    // when FontUtils reports initialized; the request is sent either way.
                    if (FontUtils.isInitialized()) {
                        AppLog.logInfo("Exchange", "GetExchangeConfig requested: $req")
                        ProtoAdapterRegistry.register(baseUrl, "Exchange.GetExchangeConfig", GetExchangeConfigReq.ADAPTER, GetExchangeConfigRsp.ADAPTER)
                    }
                    // A non-null ctx overrides the default config for this call only. The body is
                    // the Wire encoding of req, and callback is the only way the suspension ends
                    // other than cancellation.
                    val handle =
                        ServiceLocator
                            .get(RequestEngine::class.java)
                            .createSimpleRequest(
                                token,
                                userId,
                                ctx ?: config,
                                baseUrl,
                                "Exchange.GetExchangeConfig",
                                flags,
                                req.encode(),
                                timeout,
                                options,
                                tag,
                                callback,
                            )
                    // When the collecting coroutine is cancelled, the in-flight engine request is
                    // cancelled through its handle.
                    continuation.invokeOnCancellation {
                        AppLog.logWarn("Exchange", "GetExchangeConfig was canceled")
                        handle.cancel()
                    }
                }
            emit(response)
        }
}
