/*
 * Handles each countdown tick: stores it on the controller, shows it as seconds in the title, and
 * at zero launches finishCountdown in the owner's lifecycle scope.
 */
package live.room.ui

import app.util5.CommonUtils
import kotlinx.coroutines.launch

class CountdownListener(val controller: GameWinShareController) : (Int) -> Unit {
    override fun invoke(it: Int) {
        controller.countdownSeconds = it
        controller.titleView?.text = "${it}s"
        if (it == 0) {
            CommonUtils.lifecycleScopeOf(controller.owner).launch() {
                controller.finishCountdown()
            }
        }
    }
}
