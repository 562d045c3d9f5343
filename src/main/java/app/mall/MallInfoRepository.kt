/*
 * Turns one mall-info call into a cold Flow. Each collection builds a request through the engine,
 * suspends until the engine's callback answers, and emits exactly one ResponseEnvelope. The
 * request is encoded with MallInfoRequest.ADAPTER and the reply body is decoded with
 * MallInfoResponse.ADAPTER, so all three files share one wire format. Failures reach the collector
 * as exceptions thrown from collect, never as emitted values.
 */
package app.mall

import app.filter.AppLog
import app.net.wire.ProtoAdapterRegistry
import app.net.wire.ResponseEnvelope
import app.net6.RequestContext
import app.net6.RequestOptions
import app.net6.ServerResponse
import app.thumbnail.StringDecoder
import com.jalsazo.lib.ralratia.ServiceLocator
import com.jalsazo.lib.wire.publish.NetException
import app.font.FontUtils
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import net.renvanix.RequestEngine

/**
 * Requests mall info from the server and emits the response as a flow.
 */
class MallInfoRepository(
    @JvmField val serviceName: String,
    @JvmField val appName: String,
    @JvmField val moduleName: String,
    @JvmField val fallbackRoute: RequestContext,
) : SceneService {

    /**
     * Each collection of the returned flow sends its own request, and nothing is cached between
     * collectors; timeoutMs, overrideUid, onPremiumResult and protocolType are passed to the
     * engine unchanged.
     */
    override fun fetchSceneStream(
        request: MallInfoRequest,
        timeoutMs: Int,
        routeContext: RequestContext?,
        overrideUid: Long?,
        onPremiumResult: RequestOptions?,
        protocolType: String,
    ): Flow<ResponseEnvelope<MallInfoResponse>> = flow {
        // Bridges the engine callback to suspension: the callback must end in exactly one resume
        // or resumeWithException, and cancelling the collecting coroutine triggers the handler
        // registered at the end of this block.
        val mallInfoResult = suspendCancellableCoroutine<ResponseEnvelope<MallInfoResponse>> { continuation ->
            if (FontUtils.initialized) {
                AppLog.logInfo(
                    StringDecoder.decode("llMa"),
                    StringDecoder.decode("tMallInfo requested: Ge") + request,
                )
                // Adapter registration under serviceName happens only when FontUtils.initialized
                // is true, and it is repeated on every call.
                ProtoAdapterRegistry.register(
                    serviceName,
                    StringDecoder.decode("ll.GetMallInfoMa"),
                    MallInfoRequest.ADAPTER,
                    MallInfoResponse.ADAPTER,
                )
            }

            val requestEngine = ServiceLocator.get(RequestEngine::class.java)

            val requestPayload = request.encode()
            // A null routeContext falls back to the fallbackRoute given to the constructor.
            val routeToUse = routeContext ?: fallbackRoute

            // The trailing lambda is the completion callback; the returned handle is kept so that
            // cancellation can stop the call.
            val masterRequest = requestEngine.createSimpleRequest(
                appName,
                moduleName,
                routeToUse,
                serviceName,
                "Ma" + "ll.GetMallInfo",
                timeoutMs,
                requestPayload,
                overrideUid,
                onPremiumResult,
                protocolType,
            ) { serverResponse: ServerResponse ->
                if (serverResponse.isSuccess()) {
                    val responseBody = serverResponse.body
                    // A null body is not an error: it yields null here and then a default
                    // MallInfoResponse, with every field at its proto3 default (false, empty
                    // string, 0).
                    val responseMessage = try {
                        if (responseBody != null) {
                            MallInfoResponse.ADAPTER.decode(responseBody)
                        } else {
                            null
                        }
                    } catch (e: Exception) {
                        // A body that fails to decode ends the flow with that exception; the
                        // return prevents a second resume below.
                        continuation.resumeWithException(e)
                        return@createSimpleRequest
                    }
                    continuation.resume(
                        ResponseEnvelope(
                            responseMessage ?: MallInfoResponse(),
                            serverResponse.headers,
                            serverResponse.serverTime,
                            serverResponse.seqId,
                        ),
                    )
                    // Runs after the resume and only when FontUtils.initialized is true; for an
                    // empty body it logs null, not the default message.
                    if (FontUtils.initialized) {
                        AppLog.logInfo("Ma" + "ll", "Ge" + "tMallInfo response: $responseMessage")
                    }
                } else {
                    AppLog.logError("Ma" + "ll", "Ge" + "tMallInfo response: $serverResponse")
                    // Any non-success response becomes a NetException carrying the server's codes,
                    // message, toast, headers, raw body and seqId, and collect rethrows it.
                    continuation.resumeWithException(
                        NetException(
                            serverResponse.netCode,
                            serverResponse.message,
                            serverResponse.resultCode,
                            serverResponse.toast,
                            serverResponse.headers,
                            serverResponse.body,
                            serverResponse.seqId,
                        ),
                    )
                }
            }

            // Cancelling the collector also cancels the in-flight engine call through the kept
            // handle.
            continuation.invokeOnCancellation {
                AppLog.logWarn("Ma" + "ll", "Ge" + "tMallInfo was canceled")
                masterRequest.cancel()
            }
        }
        // Reached only after a successful resume, so the flow emits one value and completes.
        emit(mallInfoResult)
    }
}
