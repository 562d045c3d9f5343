/*
 * On a tap, reports a click event, opens the gems center web page and then clears the exchangeUrl
 * flag in BlueDiamondGuideState.
 */
package app.game.entrance

import app.analytics4.EventLogger
import app.event4.BlueDiamondGuideState
import app.telnerix.ui.WebPageActivity
import android.view.View

class DiamondClickHandler(private val fragment: GameWallFragment2) : (View) -> Unit {
    override fun invoke(view: View) {
        EventLogger("di" + "omond").apply {
            putParam("ev" + "ent_action", "cl" + "ick")
        }.report()
        WebPageActivity.Launcher.start(
            fragment.requireActivity(),
            url = WebPageActivity.GEMS_CENTER_URL
        )
        // The flag is cleared right after the page is started, whatever happens on that page.
        BlueDiamondGuideState.exchangeUrl = false
    }
}
