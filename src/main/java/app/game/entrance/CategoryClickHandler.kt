/*
 * Handles a tap on a category game by requesting that game's guide, sending a tracking event and
 * then opening the game page with a fixed source tag.
 */
package app.game.entrance

import app.telnerix.ui.TelneRixActivity
import app.game.GameInfo2

class CategoryClickHandler(private val fragment: GameWallFragment2) : (GameInfo2?) -> Unit {
    override fun invoke(game: GameInfo2?) {
        // A null game returns here, so no guide request, tracking event or launch happens.
        if (game == null) return

        fragment.viewModel.requestGuide(game.id)
        GameWallFragment2.sendTrackEvent(game.id, "ca" + "tegory")
        TelneRixActivity.Launcher.start(
            fragment.requireActivity(),
            game.url,
            game.type.value,
            game.name,
            game.id,
            "my" + "_game"
        )
    }
}
