/*
 * Callback for a loaded game config: null closes the activity; otherwise it opens a session for
 * the config's appId, exposes it to page scripts, then loads the activity's URL.
 */
package app.live2

import app.telnerix.ui.TelneRixActivity
import app.config11.GameType
import jalsazo.camvideo.live.lib_commons.model.live.LiveGameConfig
import jalsazo.camvideo.live.web.RoomGameJsImp

internal class GameConfigLoader(private val activity: TelneRixActivity) : Function1<LiveGameConfig?, Unit> {
    override fun invoke(game: LiveGameConfig?) {
        if (game == null) {
            activity.finish()
            return
        }
        val s = activity.createSession(
            GameType.BaiShun,
            game.appId
        )
        activity.session = s
        val bridgeName = "Na" + "tiveBridge"
        // Registered before loadUrl so the next page load can reach it; a null webView skips the
        // call and its arguments, including the !! below.
        activity.webView?.addJavascriptInterface(
            RoomGameJsImp(
                activity,
                activity.webView!!,
                s,
                null,
                game
            ), bridgeName
        )
        activity.webView?.loadUrl(activity.url)
    }
}
