/*
 * Posts a launch request for the tapped carousel game once its config arrives; a null config posts
 * nothing, and autoStart is always false.
 */
package live.room.ui

import app.model.GameLaunchParams
import app.bus.EventBusHelper
import jalsazo.camvideo.live.lib_commons.model.live.GameInfo
import jalsazo.camvideo.live.lib_commons.model.live.LiveGameConfig

class GameConfigCallback(
    private val fragment: GameBannerFragment,
    private val gameInfo: GameInfo
) : (LiveGameConfig?) -> Unit {

    override fun invoke(cfg: LiveGameConfig?) {
        if (cfg != null) {
            EventBusHelper.post(
                GameLaunchParams(gameInfo, cfg, "ba" + "nner", false, 8)
            )
        }
    }
}
