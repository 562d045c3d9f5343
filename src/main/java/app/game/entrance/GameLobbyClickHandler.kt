/*
 * On a tap, opens the default pay flow for the game lobby scene. When
 * AppUtils.isAllowedInterviewee() is true, it instead shows a short toast and opens nothing.
 */
package app.game.entrance

import android.view.View
import app.gift7.PayLauncher
import app.config13.ToastUtil
import app.draw.AppUtils
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene

class GameLobbyClickHandler(private val fragment: GameWallFragment2) : (View) -> Unit {
    override fun invoke(v: View) {
        if (AppUtils.isAllowedInterviewee()) {
            ToastUtil.showShort(fragment.getString(R.string.ra2))
            return
        }
        PayLauncher.startPayDefault(
            fragment.requireActivity(),
            EventScene.GameLobby,
            null
        )
    }
}
