/*
 * Performs one "Game.GameListByGroup" request as a suspend block that can serve as a flow body.
 * invoke encodes the request and hands it, with lobbyApi's host, appId and token, to the
 * RequestEngine taken from ServiceLocator. It then suspends until the engine's callback runs and
 * emits one ResponseEnvelope<GameDetailRequest>. A failed or undecodable response makes invoke
 * throw instead of emitting. Cancelling the collecting coroutine cancels the engine request
 * through the handle it returned.
 */
package app.game

import app.filter.AppLog
import kotlin.coroutines.resumeWithException
import app.font.FontUtils
import app.net.wire.ProtoAdapterRegistry
import app.net.wire.ResponseEnvelope
import app.net6.RequestContext
import app.net6.RequestOptions
import com.jalsazo.lib.wire.publish.NetException
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine
import net.renvanix.RequestEngine
import com.jalsazo.lib.ralratia.ServiceLocator

/**
 * context may be null, in which case lobbyApi.region is sent instead; requestType, timeoutMs,
 * options and tag reach the engine unchanged.
 */
class GameListByGroupFlow(
        private val request: GameListByGroupReq, private val lobbyApi: LobbyApi, private val context: RequestContext?, private val requestType: Int, private val timeoutMs: Long?, private val options: RequestOptions?, private val tag: String?
    ) : suspend (FlowCollector<ResponseEnvelope<GameDetailRequest>>) -> Unit {
        override suspend fun invoke(collector: FlowCollector<ResponseEnvelope<GameDetailRequest>>) {
            collector.emit(suspendCancellableCoroutine<ResponseEnvelope<GameDetailRequest>> { continuation ->
                if (FontUtils.initialized) {
                    // Request logging and the adapter registration below run only while
                    // FontUtils.initialized is true; otherwise the request goes out without them.
                    AppLog.info(StringDecoder.gO("meGa"), StringDecoder.gO("meListByGroup requested: Ga") + request)
                    ProtoAdapterRegistry.register(lobbyApi.token, StringDecoder.gO("me.GameListByGroupGa"), GameListByGroupReq.ADAPTER, GameDetailRequest.ADAPTER)
                }
                val handle = ServiceLocator.get(RequestEngine::class.java).createSimpleRequest(
                    lobbyApi.host,
                    lobbyApi.appId,
                    context ?: lobbyApi.region,
                    lobbyApi.token,
                    "Game.GameListByGroup",
                    requestType,
                    request.encode(),
                    timeoutMs,
                    options,
                    tag,
                    { result ->
                        if (result.isSuccess()) {
                            // A decode failure resumes the continuation with that exception and
                            // returns from the callback at once. Falling through to the resume
                            // below would resume the same continuation twice, which
                            // kotlinx.coroutines rejects with an IllegalStateException.
                            val msg = try {
                                result.body?.let { GameDetailRequest.ADAPTER.decode(it) }
                            } catch (e: Exception) {
                                continuation.resumeWithException(e)
                                return@createSimpleRequest
                            }
                            // A success with a null body yields a default GameDetailRequest()
                            // rather than null, so the success path emits a non-null message.
                            continuation.resume(ResponseEnvelope(msg ?: GameDetailRequest(), result.headers, result.serverTime, result.seqId))
                            if (FontUtils.initialized) AppLog.info("Game", "GameListByGroup response: " + msg)
                        } else {
                            // Failures are logged whatever FontUtils.initialized is, unlike the
                            // success log above.
                            AppLog.logError("Game", "GameListByGroup response: " + result)
                            // The NetException copies netCode, message, resultCode, toast,
                            // headers, body and seqId from the failed result for the collector to
                            // inspect.
                            continuation.resumeWithException(NetException(result.netCode, result.message, result.resultCode, result.toast, result.headers, result.body, result.seqId))
                        }
                    }
                )
                // This is registered after the request is created, so the handler has a handle to
                // cancel if the coroutine is cancelled while waiting.
                continuation.invokeOnCancellation { _ ->
                    AppLog.warn("Game", "GameListByGroup was canceled")
                    handle.cancel()
                }
            })
        }
    }
