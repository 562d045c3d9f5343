/*
 * Opens the launcher activity for a chosen game with its url, type value, name, id and a fixed
 * source label; requireActivity throws if the fragment is detached.
 */
package app.photowall2

import app.telnerix.ui.TelneRixActivity
import app.game.GameInfo2

class DiamondGuideShowCallback(val fragment: ImageWallFragment) : (GameInfo2) -> Unit {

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
