/*
 * Handles a game fetch result: it always clears the controller's loading flag, then posts launch
 * params with the config and autoStart flag, but only when the data and its gameInfo are both
 * non-null.
 */
package live.room.ui

import app.config13.Logger2 as AppLogger
import app.live.model2.GameData
import app.model.GameLaunchParams
import app.bus.EventBusHelper

class GameClickCallback(
    private val controller: GameClickFragment,
    private val autoStart: Boolean
) : (GameData?) -> Unit {

    override fun invoke(cnt: GameData?) {
        controller.loading = false
        if (cnt != null) {
            AppLogger.d("Ro" + "omGameClickController", "op" + "enGame")
            val gameInfo = cnt.gameInfo ?: return
            EventBusHelper.post(
                GameLaunchParams(gameInfo, cnt.config, null, autoStart, 4)
            )
        }
    }
}
