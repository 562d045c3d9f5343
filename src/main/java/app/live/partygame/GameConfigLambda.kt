package app.live.partygame

import jalsazo.camvideo.live.lib_commons.model.live.GameInfo
import jalsazo.camvideo.live.lib_commons.model.live.LiveGameConfig

/**
 * Shows the game once its config has been loaded.
 */
class GameConfigLambda(
    val holder: GameCenterView,
    val gameInfo: GameInfo
) : (LiveGameConfig?) -> Unit {
    /**
     * With a null config nothing is shown; showGame only ever receives a loaded config.
     */
    override fun invoke(liveGameConfig: LiveGameConfig?) {
        if (liveGameConfig != null) {
            holder.showGame(gameInfo, liveGameConfig)
        }
    }
}
