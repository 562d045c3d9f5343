package app.dialog6

import android.widget.TextView
import app.config13.Logger2
import app.config13.ResourceUtils
import jalsazo.camvideo.live.R

/**
 * Result of the game-bonus claim that [SaveClickListener] starts. Once the bonus is received, the
 * receive dialog's button reads R.string.r6t, so its next tap closes the dialog instead of claiming
 * again, and the dialog's reward info is loaded again.
 */
class FansRankObserver(
    val dialog: PlayGameRewardDialog,
    val buttonView: TextView,
    val descView: TextView,
    val countView: TextView,
    val presenter: TextView
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        Logger2.logDebug("zU", "receiveGameBonus success")
        buttonView.text = ResourceUtils.getString(R.string.r6t)
        PlayGameRewardDialog.openRewardDialog(dialog)
    }
}
