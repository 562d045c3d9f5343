/*
 * Implements GameService with a fixed token, host and appId, plus a default RequestContext. Each
 * method returns a cold Flow. Each time it is collected, that Flow sends one request and emits
 * exactly one ResponseEnvelope, or throws. Three methods hand the flow body to a separate object
 * built from the call's arguments and this instance. The other three inline the same sequence:
 * suspend the collector, optionally log and register the adapter pair, create the request through
 * the RequestEngine from ServiceLocator, then decode the response or resume with an exception. The
 * request is cancelled if the coroutine is cancelled.
 */
package app.game

import app.filter.AppLog
import app.font.FontUtils
import app.net.wire.ProtoAdapterRegistry
import app.net.wire.ResponseEnvelope
import app.net6.RequestContext
import app.net6.RequestOptions
import com.jalsazo.lib.wire.publish.NetException
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import net.renvanix.RequestEngine
import com.jalsazo.lib.ralratia.ServiceLocator
import text.StringCodec
import kotlin.coroutines.resumeWithException

/**
 * token is used both as the ProtoAdapterRegistry key and as a request argument. host and appId go
 * into every request. region is the fallback when a call passes a null RequestContext.
 */
class LobbyApi(
    val token: String,
    val host: String,
    val appId: String,
    val region: RequestContext
) : GameService {
    /**
     * Builds the flow from GameSpecieGuideFlow. Note its argument order: region comes before
     * timeoutMs, unlike this method's parameter order.
     */
    override fun fetchGameRank(
        request: GameSpecieGuideReq,
        timeoutMs: Int,
        region: RequestContext?,
        retryCount: Long?,
        cancellable: RequestOptions?,
        scope: String?
    ): Flow<ResponseEnvelope<GameSpecieGuideRsp>> =
        flow(GameSpecieGuideFlow(request, this, region, timeoutMs, retryCount, cancellable, scope))

    /**
     * Sends "Game.GameSuperLuckyRankGuide". Because the body is inside flow { }, every collection
     * sends a fresh request; merely calling this method sends nothing.
     */
    override fun fetchGameList(
        request: GameSuperLuckyRankGuideReq,
        timeoutMs: Int,
        region: RequestContext?,
        retryCount: Long?,
        cancellable: RequestOptions?,
        scope: String?
    ): Flow<ResponseEnvelope<GameSuperLuckyRankGuideRsp>> = flow {
        // The collector stays suspended until the response callback resumes the continuation. The
        // resumed value is emitted once and the flow completes; a resumed exception is thrown to
        // the collector instead.
        return@flow emit(suspendCancellableCoroutine { continuation: CancellableContinuation<ResponseEnvelope<GameSuperLuckyRankGuideRsp>> ->
            if (FontUtils.initialized) {
                // When FontUtils.initialized is true, every call logs the request and registers
                // the request/response adapter pair under token. When it is false, neither
                // happens.
                AppLog.logInfo(StringCodec.decode("meGa"), StringCodec.decode("meSuperLuckyRankGuide requested: Ga") + request)
                ProtoAdapterRegistry.register(
                    token,
                    StringCodec.decode("me.GameSuperLuckyRankGuideGa"),
                    GameSuperLuckyRankGuideReq.ADAPTER,
                    GameSuperLuckyRankGuideRsp.ADAPTER,
                )
            }
            // The engine is looked up on each call. A null region falls back to the class's
            // region, and request.encode() supplies the payload. timeoutMs, retryCount,
            // cancellable and scope pass through unchanged. The trailing lambda receives the
            // ServerResponse.
            val call = ServiceLocator.get(RequestEngine::class.java).createSimpleRequest(
                host,
                appId,
                region ?: this@LobbyApi.region,
                token,
                "Game.GameSuperLuckyRankGuide",
                timeoutMs,
                request.encode(),
                retryCount,
                cancellable,
                scope
            ) { body->
                if (body.isSuccess()) {
                    // A missing body is not an error: it yields a default
                    // GameSuperLuckyRankGuideRsp.
                    val rsp = try {
                        body.body?.let {
                            GameSuperLuckyRankGuideRsp.ADAPTER.decode(
                                it
                            )
                        } ?: GameSuperLuckyRankGuideRsp()
                    } catch (e: Exception) {
                        continuation.resumeWithException(e)
                        // Leaving the lambda here keeps the success resume below from running
                        // after the exception resume.
                        return@createSimpleRequest
                    }
                    // The envelope joins the decoded message with the transport details (headers,
                    // serverTime, seqId) from the same response.
                    continuation.resume(
                        ResponseEnvelope(
                            rsp,
                            body.headers,
                            body.serverTime,
                            body.seqId
                        )
                    )
                    if (FontUtils.initialized) {
                        AppLog.logInfo("Game", "GameSuperLuckyRankGuide response: $rsp")
                    }
                } else {
                    // Failures are logged whether or not FontUtils.initialized is set. The
                    // NetException carries netCode, message, resultCode, toast, headers, the raw
                    // body and seqId, so a catcher can inspect the server's reply.
                    AppLog.logError("Game", "GameSuperLuckyRankGuide response: $body")
                    continuation.resumeWithException(NetException(
                            body.netCode,
                            body.message,
                            body.resultCode,
                            body.toast,
                            body.headers,
                            body.body,
                            body.seqId
                        ))
                }
            }
            // This handler is registered after createSimpleRequest returns, so call exists by the
            // time it can run. If the coroutine is already cancelled, kotlinx runs the handler
            // immediately. A later resume on a cancelled continuation is ignored.
            continuation.invokeOnCancellation {
                AppLog.logWarn("Game", "GameSuperLuckyRankGuide was canceled")
                call.cancel(null)
            }
        }
        )
    }

    /**
     * Same inline sequence as fetchGameList, sending "Game.GameLobby" with
     * GameLobbyReq/GameLobbyRsp adapters.
     */
    override fun fetchGameDetail(
        request: GameLobbyReq,
        timeoutMs: Int,
        region: RequestContext?,
        retryCount: Long?,
        cancellable: RequestOptions?,
        scope: String?
    ): Flow<ResponseEnvelope<GameLobbyRsp>> = flow {
        return@flow emit(suspendCancellableCoroutine { continuation: CancellableContinuation<ResponseEnvelope<GameLobbyRsp>> ->
            if (FontUtils.initialized) {
                AppLog.logInfo(StringCodec.decode("meGa"), StringCodec.decode("meLobby requested: Ga") + request)
                ProtoAdapterRegistry.register(
                    token,
                    StringCodec.decode("me.GameLobbyGa"),
                    GameLobbyReq.ADAPTER,
                    GameLobbyRsp.ADAPTER,
                )
            }
            val call = ServiceLocator.get(RequestEngine::class.java).createSimpleRequest(
                host,
                appId,
                region ?: this@LobbyApi.region,
                token,
                "Game.GameLobby",
                timeoutMs,
                request.encode(),
                retryCount,
                cancellable,
                scope
            ) { body->
                if (body.isSuccess()) {
                    // A null body yields an empty GameLobbyRsp; only a throwing decode becomes an
                    // error.
                    val rsp = try {
                        body.body?.let {
                            GameLobbyRsp.ADAPTER.decode(
                                it
                            )
                        } ?: GameLobbyRsp()
                    } catch (e: Exception) {
                        continuation.resumeWithException(e)
                        // Returning here prevents a second resume of the same continuation.
                        return@createSimpleRequest
                    }
                    continuation.resume(
                        ResponseEnvelope(
                            rsp,
                            body.headers,
                            body.serverTime,
                            body.seqId
                        )
                    )
                    if (FontUtils.initialized) {
                        AppLog.logInfo("Game", "GameLobby response: $rsp")
                    }
                } else {
                    AppLog.logError("Game", "GameLobby response: $body")
                    // Unsuccessful responses end the flow with a NetException built from every
                    // status field of the response.
                    continuation.resumeWithException(NetException(
                            body.netCode,
                            body.message,
                            body.resultCode,
                            body.toast,
                            body.headers,
                            body.body,
                            body.seqId
                        ))
                }
            }
            // Cancelling the collecting coroutine cancels the underlying GameLobby request, not
            // just the wait for it.
            continuation.invokeOnCancellation {
                AppLog.logWarn("Game", "GameLobby was canceled")
                call.cancel(null)
            }
        }
        )
    }

    /**
     * Delegates to PopBlueDiamondWindowFlow, which receives the same arguments in the same order
     * as the other delegating methods. Envelopes carry GameRoomInfo.
     */
    override fun fetchGameRoom(
        request: GameRoomRequest,
        timeoutMs: Int,
        region: RequestContext?,
        retryCount: Long?,
        cancellable: RequestOptions?,
        scope: String?
    ): Flow<ResponseEnvelope<GameRoomInfo>> =
        flow(PopBlueDiamondWindowFlow(request, this, region, timeoutMs, retryCount, cancellable, scope))

    /**
     * Delegates to GameListByGroupFlow. The response type is GameDetailRequest.
     */
    override fun fetchGuideInfo(
        request: GameListByGroupReq,
        timeoutMs: Int,
        region: RequestContext?,
        retryCount: Long?,
        cancellable: RequestOptions?,
        scope: String?
    ): Flow<ResponseEnvelope<GameDetailRequest>> =
        flow(GameListByGroupFlow(request, this, region, timeoutMs, retryCount, cancellable, scope))

    /**
     * Same inline sequence, sending "Game.GameLobbyGuide" with GameLobbyGuideReq/GameLobbyGuideRsp
     * adapters.
     */
    override fun fetchGuidePage(
        request: GameLobbyGuideReq,
        timeoutMs: Int,
        region: RequestContext?,
        retryCount: Long?,
        cancellable: RequestOptions?,
        scope: String?
    ): Flow<ResponseEnvelope<GameLobbyGuideRsp>> = flow {
        return@flow emit(suspendCancellableCoroutine { continuation: CancellableContinuation<ResponseEnvelope<GameLobbyGuideRsp>> ->
            if (FontUtils.initialized) {
                AppLog.logInfo(StringCodec.decode("meGa"), StringCodec.decode("meLobbyGuide requested: Ga") + request)
                ProtoAdapterRegistry.register(
                    token,
                    StringCodec.decode("me.GameLobbyGuideGa"),
                    GameLobbyGuideReq.ADAPTER,
                    GameLobbyGuideRsp.ADAPTER,
                )
            }
            // Passing null for region here uses the LobbyApi instance's default RequestContext.
            val call = ServiceLocator.get(RequestEngine::class.java).createSimpleRequest(
                host,
                appId,
                region ?: this@LobbyApi.region,
                token,
                "Game.GameLobbyGuide",
                timeoutMs,
                request.encode(),
                retryCount,
                cancellable,
                scope
            ) { body->
                if (body.isSuccess()) {
                    // The try expression's value becomes rsp; a missing body gives a default
                    // GameLobbyGuideRsp.
                    val rsp = try {
                        body.body?.let {
                            GameLobbyGuideRsp.ADAPTER.decode(
                                it
                            )
                        } ?: GameLobbyGuideRsp()
                    } catch (e: Exception) {
                        continuation.resumeWithException(e)
                        return@createSimpleRequest
                    }
                    // Resumes before logging, so the response log never delays the collector.
                    continuation.resume(
                        ResponseEnvelope(
                            rsp,
                            body.headers,
                            body.serverTime,
                            body.seqId
                        )
                    )
                    if (FontUtils.initialized) {
                        AppLog.logInfo("Game", "GameLobbyGuide response: $rsp")
                    }
                } else {
                    AppLog.logError("Game", "GameLobbyGuide response: $body")
                    // The error is logged first, then the collector receives a NetException
                    // holding the raw body and seqId.
                    continuation.resumeWithException(NetException(
                            body.netCode,
                            body.message,
                            body.resultCode,
                            body.toast,
                            body.headers,
                            body.body,
                            body.seqId
                        ))
                }
            }
            // Logs a warning and stops the in-flight GameLobbyGuide call when the collector is
            // cancelled.
            continuation.invokeOnCancellation {
                AppLog.logWarn("Game", "GameLobbyGuide was canceled")
                call.cancel(null)
            }
        }
        )
    }
}
