package guide

import androidx.fragment.app.FragmentActivity
import app.telnerix.ui.TelneRixActivity

/**
 * The recommended-game dialog's enter action (GuideDialogQueue): opens the game screen for the
 * game the guide fetched, tagged with the guide dialog as its source.
 */
class GameEnterAction(
    private val activity: FragmentActivity,
    private val gameUrl: String,
    private val type: Int,
    private val gameName: String,
    private val gameId: String
) : () -> Unit {
    override fun invoke() {
        TelneRixActivity.Launcher.start(activity, gameUrl, type, gameName, gameId, "guide_dialog")
    }
}
