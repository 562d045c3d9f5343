/*
 * Sends one "Game.PopBlueDiamondWindow" request and emits the single
 * ResponseEnvelope<GameRoomInfo> that the continuation is resumed with. invoke encodes the
 * GameRoomRequest and starts it on the RequestEngine from ServiceLocator. Handling of the engine's
 * result is passed to BlueDiamondWindowCallback, and cancellation to BlueDiamondWindowCancel.
 */
package app.game

import app.filter.AppLog
import app.font.FontUtils
import app.net.wire.ProtoAdapterRegistry
import app.net.wire.ResponseEnvelope
import app.net6.RequestContext
import app.net6.RequestOptions
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine
import net.renvanix.RequestEngine
import com.jalsazo.lib.ralratia.ServiceLocator

class PopBlueDiamondWindowFlow(
        private val request: GameRoomRequest, private val lobbyApi: LobbyApi, private val context: RequestContext?, private val requestType: Int, private val timeoutMs: Long?, private val options: RequestOptions?, private val tag: String?
    ) : suspend (FlowCollector<ResponseEnvelope<GameRoomInfo>>) -> Unit {
        override suspend fun invoke(collector: FlowCollector<ResponseEnvelope<GameRoomInfo>>) {
            // The envelope type is inferred from emit's parameter, so whatever resumes this
            // continuation must supply a ResponseEnvelope<GameRoomInfo>.
            collector.emit(suspendCancellableCoroutine { continuation ->
                if (FontUtils.initialized) {
                    // Logging and adapter registration happen only while FontUtils.initialized is
                    // true.
                    AppLog.info(StringDecoder.gO("meGa"), StringDecoder.gO("pBlueDiamondWindow requested: Po") + request)
                    ProtoAdapterRegistry.register(lobbyApi.token, StringDecoder.gO("me.PopBlueDiamondWindowGa"), GameRoomRequest.ADAPTER, GameRoomInfo.ADAPTER)
                }
                val handle = ServiceLocator.get(RequestEngine::class.java).createSimpleRequest(
                    lobbyApi.host,
                    lobbyApi.appId,
                    context ?: lobbyApi.region,
                    lobbyApi.token,
                    "Game.PopBlueDiamondWindow",
                    requestType,
                    request.encode(),
                    timeoutMs,
                    options,
                    tag,
                    BlueDiamondWindowCallback(continuation)
                )
                // The handle returned by createSimpleRequest is given to the cancellation handler,
                // which is registered only after the request exists.
                continuation.invokeOnCancellation(BlueDiamondWindowCancel(handle))
            })
        }
    }
