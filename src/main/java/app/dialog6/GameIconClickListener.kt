package app.dialog6

import android.view.View
import app.bus.EventBus
import gameevent.GameEnterEvent
import jalsazo.camvideo.live.lib_commons.model.live.GameInfo

/**
 * The game icon of the reward dialog: asks for the rewarded game to be opened and closes the
 * dialog. Clicks are locked for 600 ms, as on the dialog's other icons.
 */
class GameIconClickListener(
    val view: View,
    val fragment: PlayGameRewardDialog,
    val game: GameInfo?,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        view.isClickable = false
        // Without game info there is nothing to open; the dialog still closes.
        game?.let { EventBus.post(GameEnterEvent(it)) }
        fragment.dismissAllowingStateLoss()
        view.postDelayed(DismissDelayedUnlockRunnable(view), 600L)
    }
}
