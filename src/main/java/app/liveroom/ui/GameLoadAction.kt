/*
 * Loads a game into a TelneRixFragment when invoked. It first copies the source, game type, info
 * and config into the fragment and clears its bridge. It then prepares either a controller for
 * Social games or a web view for every other type, including NONE when no info is given.
 * lastGameId is written last, so the next call compares against this game.
 */
package app.liveroom.ui

import app.config11.GameType
import app.text.StringDecoder
import app.config13.Logger2 as Logger
import jalsazo.camvideo.live.lib_commons.model.live.GameInfo
import jalsazo.camvideo.live.lib_commons.model.live.LiveGameConfig

class GameLoadAction(
    private val fragment: TelneRixFragment,
    private val source: String,
    private val gameInfo: GameInfo?,
    private val gameConfig: LiveGameConfig?
) : () -> Unit {
    override fun invoke() {
        val src = source
        val cfg = gameInfo
        fragment.source = src
        fragment.gameType = cfg?.getGameType() ?: GameType.NONE
        fragment.gameInfo = cfg
        fragment.gameConfig = gameConfig
        fragment.gameBridge = null
        Logger.i(StringDecoder.decode("s-TelneRixFragmentxh"), StringDecoder.decode("tGameInfoAndLoadGame se") + gameInfo)
        val id = cfg?.gameId ?: StringDecoder.decode("")
        if (fragment.gameType == GameType.Social) {
            val last = fragment.lastGameId
            // A different, previously loaded game has to be torn down first
            if (id != last && last?.isNotEmpty() == true) {
                fragment.clearWebView()
            }
            TelneRixFragment.createController(fragment, cfg)
        } else {
            fragment.gameController?.onPause()
            // A new web view is created only while the fragment is added. Otherwise an existing
            // web view, if there is one, is resumed.
            if (fragment.webView == null && fragment.isAdded) {
                fragment.createWebView()
            } else {
                fragment.webView?.onResume()
            }
            fragment.setupBridge(fragment.gameType)
        }
        fragment.lastGameId = id
    }
}
