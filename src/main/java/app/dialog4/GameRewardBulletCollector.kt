/*
 * Forwards game reward bullet chat events to a web bridge call. collect subscribes a
 * BulletFlowCollector to the reward bullet lens in the given scope. For each non-null event, the
 * collector launches a GameRewardBulletCoroutine in the bullet source's lifecycle scope and passes
 * it the callback and the event. The top-level function supplies the scope through coroutineScope.
 */
package app.dialog4

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import jalsazo.camvideo.live.lib_commons.web.notification.model.GameRewardBulletToWeb
import bridge.js.BridgeCall
import app.lens.ChatLenses
import app.game.GameRewardBulletChat
import scope.lifecycleScopeOrNull

class GameRewardBulletCollector(
    private val bulletSource: LifecycleOwner,
    private val callback: BridgeCall<GameRewardBulletToWeb?, Any?>?) {
    /**
     * The scope is handed straight to the lens, so the caller's scope controls where collection
     * runs.
     */
    suspend fun collect(scope: CoroutineScope) {
        ChatLenses.gameRewardBulletChatLens.collectEvents(scope, BulletFlowCollector(bulletSource, callback))
    }

    private class BulletFlowCollector(
        private val bulletSource: LifecycleOwner,
        private val callback: BridgeCall<GameRewardBulletToWeb?, Any?>?) : (GameRewardBulletChat?, Boolean) -> Unit {

        /**
         * Null events are skipped without launching anything.
         */
        override fun invoke(account: GameRewardBulletChat?, p1: Boolean) {
            if(account != null) {
                // If the owner has no lifecycle scope, the event is dropped, because the launch is
                // reached only through the safe call.
                val scope = lifecycleScopeOrNull(bulletSource)
                @Suppress("UNCHECKED_CAST")
                scope?.launch(block = GameRewardBulletCoroutine(callback, account, null) as suspend CoroutineScope.() -> Unit)
            }
        }
    }

}

/**
 * Sends the game reward bullets to the host's web page through the call while the calling
 * coroutine runs.
 */
suspend fun collectGameRewardBullets(host: LifecycleOwner, call: BridgeCall<GameRewardBulletToWeb?, Any?>?) = coroutineScope {
    GameRewardBulletCollector(host, call).collect(this)
}
