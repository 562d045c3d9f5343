/*
 * Handles a tap on a game in GameWallFragment by requesting that game's rank guide, then opening
 * the game page with a fixed source tag.
 */
package app.game.entrance

import app.telnerix.ui.TelneRixActivity
import jalsazo.camvideo.live.internal.fragment.game.GameWallFragment
import jalsazo.camvideo.live.lib_commons.model.live.GameInfo

class GameInfoClickHandler(private val fragment: GameWallFragment) : (GameInfo) -> Unit {
    override fun invoke(info: GameInfo) {
        // Null gameId, gameUrl or gameName values become empty strings here and below, so the
        // launch still goes ahead.
        fragment.rankGuideViewModel.requestGuide(info.gameId ?: "")
        TelneRixActivity.Launcher.start(
            fragment.requireActivity(),
            info.gameUrl ?: "",
            info.type,
            info.gameName ?: "",
            info.gameId ?: "",
            "my" + "_game"
        )
    }
}
