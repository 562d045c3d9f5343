/*
 * Runs one "Game.GameSpecieGuide" request and emits its single decoded reply as a
 * ResponseEnvelope<GameSpecieGuideRsp>. invoke encodes the GameSpecieGuideReq, starts it on the
 * RequestEngine from ServiceLocator and stays suspended until the engine's callback resumes the
 * continuation. A network failure or a decode error surfaces as an exception from invoke, and
 * nothing is emitted. Cancellation of the collector is forwarded to the engine through the
 * returned handle.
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
 * When context is null, lobbyApi.region is used as the request context; the remaining parameters
 * are passed straight to createSimpleRequest.
 */
class GameSpecieGuideFlow(
        private val request: GameSpecieGuideReq, private val lobbyApi: LobbyApi, private val context: RequestContext?, private val requestType: Int, private val timeoutMs: Long?, private val options: RequestOptions?, private val tag: String?
    ) : suspend (FlowCollector<ResponseEnvelope<GameSpecieGuideRsp>>) -> Unit {
        override suspend fun invoke(collector: FlowCollector<ResponseEnvelope<GameSpecieGuideRsp>>) {
            collector.emit(suspendCancellableCoroutine<ResponseEnvelope<GameSpecieGuideRsp>> { continuation ->
                if (FontUtils.initialized) {
                    // Both the log line and the adapter registration depend on
                    // FontUtils.initialized; when it is false only the request itself is sent.
                    AppLog.info(StringDecoder.gO("meGa"), StringDecoder.gO("meSpecieGuide requested: Ga") + request)
                    ProtoAdapterRegistry.register(lobbyApi.token, StringDecoder.gO("me.GameSpecieGuideGa"), GameSpecieGuideReq.ADAPTER, GameSpecieGuideRsp.ADAPTER)
                }
                val handle = ServiceLocator.get(RequestEngine::class.java).createSimpleRequest(
                    lobbyApi.host,
                    lobbyApi.appId,
                    context ?: lobbyApi.region,
                    lobbyApi.token,
                    "Game.GameSpecieGuide",
                    requestType,
                    request.encode(),
                    timeoutMs,
                    options,
                    tag,
                    { result ->
                        if (result.isSuccess()) {
                            // On a decode exception the continuation is resumed exceptionally and
                            // the labelled return leaves the callback, so the normal resume below
                            // never runs on that path.
                            val msg = try {
                                result.body?.let { GameSpecieGuideRsp.ADAPTER.decode(it) }
                            } catch (e: Exception) {
                                continuation.resumeWithException(e)
                                return@createSimpleRequest
                            }
                            // A missing body turns into an empty GameSpecieGuideRsp(). For
                            // example, a successful result with body == null still emits an
                            // envelope carrying the headers, serverTime and seqId.
                            continuation.resume(ResponseEnvelope(msg ?: GameSpecieGuideRsp(), result.headers, result.serverTime, result.seqId))
                            if (FontUtils.initialized) AppLog.info("Game", "GameSpecieGuide response: " + msg)
                        } else {
                            // The error log is not gated on FontUtils.initialized.
                            AppLog.logError("Game", "GameSpecieGuide response: " + result)
                            // The whole failed result is packed into a NetException, and invoke
                            // rethrows it to the collector.
                            continuation.resumeWithException(NetException(result.netCode, result.message, result.resultCode, result.toast, result.headers, result.body, result.seqId))
                        }
                    }
                )
                // If the waiting coroutine is cancelled, the engine request is cancelled too, so
                // its callback can no longer deliver a result.
                continuation.invokeOnCancellation { _ ->
                    AppLog.warn("Game", "GameSpecieGuide was canceled")
                    handle.cancel()
                }
            })
        }
    }
