package app.dialog4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import jalsazo.camvideo.live.lib_commons.web.notification.model.GameRewardBulletToWeb
import bridge.js.BridgeCall
import app.lens.ChatLenses
import app.game.GameRewardBulletChat
import app.scope.HostScopes

class GameRewardBulletCollector(
    private val bulletSource: GameRewardHost,
    private val callback: BridgeCall<GameRewardBulletToWeb, Any>?) {
    /**
     * Observation is tied to the given scope and stops when that scope ends.
     */
    suspend fun collect(scope: CoroutineScope) {
        ChatLenses.bulletFlow.observe(scope, BulletFlowCollector(bulletSource, callback))
    }

    private class BulletFlowCollector(
        private val bulletSource: GameRewardHost,
        private val callback: BridgeCall<GameRewardBulletToWeb, Any>?) : (GameRewardBulletChat?, Boolean) -> Unit {

        override fun invoke(account: GameRewardBulletChat?, p1: Boolean) {
            // Null emissions are dropped and the flag argument is ignored.
            if(account != null) {
                val scope = HostScopes.lifecycleScope(bulletSource)
                // Nothing launches when the host has no lifecycle scope.
                scope?.launch(block = GameRewardBulletCoroutine(callback, account))
            }
        }
    }

}
