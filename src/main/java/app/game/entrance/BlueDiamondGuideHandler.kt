/*
 * Opens the game page for the game picked in the blue-diamond guide dialog. It passes the game's
 * url, type value, name and id, plus a fixed source tag, from the fragment's activity.
 */
package app.game.entrance

import app.telnerix.ui.TelneRixActivity
import app.game.GameInfo2

class BlueDiamondGuideHandler(private val fragment: GameWallFragment2) : (GameInfo2) -> Unit {
    override fun invoke(game: GameInfo2) {
        TelneRixActivity.Launcher.start(
            fragment.requireActivity(),
            game.url,
            game.type.value,
            game.name,
            game.id,
            "bl" + "ue_diamond_guide"
        )
    }
}
