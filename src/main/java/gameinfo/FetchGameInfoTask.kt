package gameinfo

import app.net9.ApiServiceFactory
import app.net9.ApiResult
import jalsazo.camvideo.live.lib_commons.model.live.GetGameInfoRsp
import kotlinx.coroutines.CoroutineScope
import live.room.api.LiveRoomApi
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The block that a game notification's click runs on the IO dispatcher: asks the server for the
 * game's info (game/get) by its id and gives back the request's result. The completion given at
 * construction is unused; the block runs under the continuation that withContext hands it.
 */
class FetchGameInfoTask(
    private val gameId: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<ApiResult<GetGameInfoRsp>>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<ApiResult<GetGameInfoRsp>>): Any? =
        suspend {
            ApiServiceFactory.create2(LiveRoomApi::class.java, true, true).getGameInfo(gameId)
        }.startCoroutineUninterceptedOrReturn(continuation)
}
