/*
 * Gathers game and user fields from the GameLaunchInfo into one map, stores it in ParamStore and
 * sends it over the shared WebProcessConnection bridge.
 */
package app.bridge.ipc

import app.bridge.coroutine.WebProcessConnection
import app.core.GameLaunchInfo
import app.params.ParamStore
import app.text.StringDecoder
import com.jalsazo.lib.game.engine.web.H5GameView

class UserInfoReporter(
    private val view: H5GameView, private val sourceInfo: GameLaunchInfo) : Function0<Unit> {
    override fun invoke() {
        val user = sourceInfo.user
        val wtmWebViewConnection =
            WebProcessConnection.lazyInstance.value

        val game = sourceInfo.session
        // A LinkedHashMap keeps the fields in the order they are listed here, for both ParamStore
        // and the bridge.
        val mapOf = linkedMapOf(
            Pair(StringDecoder.decode("meIdga"), game.gameId), Pair(StringDecoder.decode("omIdro"), game.roomId),
            Pair(StringDecoder.decode("erNameus"), user.nickName),
            Pair(StringDecoder.decode("atarUrlav"), user.avatarUrl),
            Pair(StringDecoder.decode("tensionex"), user.extension),
            Pair(StringDecoder.decode(""), user.uid),
            Pair(StringDecoder.decode("kento"), user.token)
        )
        // the parameters are kept in this process and also sent to the main process
        ParamStore.instance.update(mapOf)
        // If the service is not bound yet, the bridge is null and only the ParamStore update takes
        // effect; nothing is queued for later.
        wtmWebViewConnection.webBinder?.sendParams(mapOf)
    }
}
