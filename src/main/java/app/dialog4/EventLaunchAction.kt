/*
 * Action that opens the game mall web page and then starts the game activity with values given at
 * construction. Its field names do not line up with the launcher's parameters: eventName goes in
 * as url, code as gameType, payload as gameName and source as gameId.
 */
package app.dialog4

import androidx.fragment.app.FragmentActivity
import app.telnerix.ui.WebPageActivity
import app.telnerix.ui.TelneRixActivity

/**
 * Opens the web page, then launches the game activity with event start data.
 */
class EventLaunchAction(
    private val fragment: FragmentActivity,
    private val eventName: String,
    private val code: Int,
    private val payload: String,
    private val source: String
) : () -> Unit {
    override fun invoke() {
        WebPageActivity.Launcher.start(
            context = fragment,
            url = WebPageActivity.GAME_MALL_URL
        )
        // Started after the web page, from the same activity.
        TelneRixActivity.Launcher.start(
            context = fragment,
            url = eventName,
            gameType = code,
            gameName = payload,
            gameId = source,
            from = "ha" + "ll_game"
        )
    }
}
