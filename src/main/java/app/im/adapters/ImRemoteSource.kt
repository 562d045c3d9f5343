/*
 * Implements ImStreamService by turning callback requests on the RequestEngine obtained from
 * ServiceLocator into cold Flows. Each Flow emits exactly one ResponseEnvelope per collection.
 * Each collection sends one request carrying the proto-encoded body, using the caller's region or
 * else defaultRegion, then suspends until the engine's callback resumes it. On success the body is
 * decoded with the response adapter and wrapped with the response headers, server time and seqId;
 * on failure a NetException is thrown to the collector. Cancelling the collector cancels the
 * request handle. The two methods differ only in RPC name, message types and log text.
 */
package app.im.adapters

import app.filter.AppLog
import app.net.wire.ProtoAdapterRegistry
import app.net.wire.ResponseEnvelope
import app.net6.RequestContext
import app.net6.RequestOptions
import app.net6.ServerResponse
import com.jalsazo.lib.wire.publish.NetException
import app.debug.DebugUtils
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import com.jalsazo.lib.ralratia.ServiceLocator
import net.renvanix.RequestEngine
import text.StringDecoder

/**
 * These values are passed unchanged to every request; defaultRegion is used only when a caller
 * passes a null region.
 */
class ImRemoteSource(
    @JvmField val baseUrl: String,
    @JvmField val appKey: String,
    @JvmField val appSecret: String,
    @JvmField val defaultRegion: RequestContext,
) : ImStreamService {

    override fun streamImEvents(
        request: ChatDetailConfigRequest,
        requestType: Int,
        region: RequestContext?,
        seqId: Long?,
        options: RequestOptions,
        leaf: String
    ): Flow<ResponseEnvelope<ChatDetailConfigRsp>> = flow {
        // The callback is not a suspend context, so the result is handed out through the
        // continuation and emitted only after the coroutine resumes.
        val resolved = suspendCancellableCoroutine<ResponseEnvelope<ChatDetailConfigRsp>> { cont ->
            if (DebugUtils.isDebug()) {
                AppLog.logInfo(StringDecoder.decode("Im"), StringDecoder.decode("tChatDetailConfig requested: Ge") + request)
                ProtoAdapterRegistry.register(baseUrl, StringDecoder.decode(".GetChatDetailConfigIm"), ChatDetailConfigRequest.ADAPTER, ChatDetailConfigRsp.ADAPTER)
            }
            // The handle is kept so that the cancellation hook below can stop the in-flight
            // request.
            val handle = ServiceLocator.get(RequestEngine::class.java).createSimpleRequest(
                appKey,
                appSecret,
                region ?: defaultRegion,
                baseUrl,
                "Im.GetChatDetailConfig",
                requestType,
                request.encode(),
                seqId,
                options,
                leaf
            ) { result: ServerResponse ->
                if (result.isSuccess()) {
                    val body = try {
                        result.body?.let { bytes -> ChatDetailConfigRsp.ADAPTER.decode(bytes) }
                    } catch (e: Exception) {
                        cont.resumeWithException(e)
                        // The early return stops the callback from also calling resume, since a
                        // continuation may be resumed only once.
                        return@createSimpleRequest
                    }
                    // A null body is replaced by a default message whose enum is NONE, so
                    // collectors never receive null; the debug log runs after resuming.
                    cont.resume(ResponseEnvelope(body ?: ChatDetailConfigRsp(), result.headers, result.serverTime, result.seqId))
                    if (DebugUtils.isDebug()) AppLog.logInfo("Im", "GetChatDetailConfig response: $body")
                } else {
                    AppLog.logError("Im", "GetChatDetailConfig response: $result")
                    // The NetException carries the network code, message, result code, toast,
                    // headers, raw body and seqId from the failed response.
                    cont.resumeWithException(NetException(result.netCode, result.message, result.resultCode, result.toast, result.headers, result.body, result.seqId))
                }
            }

            // When the collecting coroutine is cancelled, this logs a warning and cancels the
            // engine request.
            cont.invokeOnCancellation {
                AppLog.logWarn("Im", "GetChatDetailConfig was canceled")
                handle.cancel()
            }
        }
        // Any exception passed to resumeWithException surfaces here and propagates to the
        // collector instead of emitting.
        emit(resolved)
    }

    /**
     * Uses the same bridge as streamImEvents, sending Im.GetTopCopywriter with
     * TopCopywriterRequest and TopCopywriterResponse.
     */
    override fun streamImStatus(
        request: TopCopywriterRequest,
        requestType: Int,
        region: RequestContext?,
        seqId: Long?,
        options: RequestOptions,
        leaf: String
    ): Flow<ResponseEnvelope<TopCopywriterResponse>> = flow {
        val resolved = suspendCancellableCoroutine<ResponseEnvelope<TopCopywriterResponse>> { cont ->
            if (DebugUtils.isDebug()) {
                AppLog.logInfo(StringDecoder.decode("Im"), StringDecoder.decode("tTopCopywriter requested: Ge") + request)
                ProtoAdapterRegistry.register(baseUrl, StringDecoder.decode(".GetTopCopywriterIm"), TopCopywriterRequest.ADAPTER, TopCopywriterResponse.ADAPTER)
            }
            val handle = ServiceLocator.get(RequestEngine::class.java).createSimpleRequest(
                appKey,
                appSecret,
                region ?: defaultRegion,
                baseUrl,
                "Im.GetTopCopywriter",
                requestType,
                request.encode(),
                seqId,
                options,
                leaf
            ) { result: ServerResponse ->
                if (result.isSuccess()) {
                    val body = try {
                        result.body?.let { bytes -> TopCopywriterResponse.ADAPTER.decode(bytes) }
                    } catch (e: Exception) {
                        cont.resumeWithException(e)
                        // As above, this return prevents a second resume after a decode failure.
                        return@createSimpleRequest
                    }
                    // A missing body falls back to a default TopCopywriterResponse.
                    cont.resume(ResponseEnvelope(body ?: TopCopywriterResponse(), result.headers, result.serverTime, result.seqId))
                    if (DebugUtils.isDebug()) AppLog.logInfo("Im", "GetTopCopywriter response: $body")
                } else {
                    AppLog.logError("Im", "GetTopCopywriter response: $result")
                    cont.resumeWithException(NetException(result.netCode, result.message, result.resultCode, result.toast, result.headers, result.body, result.seqId))
                }
            }

            // Cancelling the collector stops the underlying request through its handle.
            cont.invokeOnCancellation {
                AppLog.logWarn("Im", "GetTopCopywriter was canceled")
                handle.cancel()
            }
        }
        emit(resolved)
    }
}
