/*
 * On code 200, marks the H5 controller visible, reports success, and updates the subscription with
 * gameId and start time. Any other code goes to onError with its message.
 */
package game.bridge

import androidx.transition.GarveFenHelper
import app.game.bridge.StatusCallback

private class StartResultHandler(
    private val h5Bridge: H5GameController,
    private val callback: StatusCallback?
) : (Int, String?) -> Unit {
    override fun invoke(code: Int, msg: String?) {
        if (code == 200) {
            h5Bridge.visibleFlag = true
            callback?.onSuccess()
            GarveFenHelper.updateSubscription(h5Bridge.gameParams.session.gameId, h5Bridge.startTime.toString(), false, true)
        } else {
            callback?.onError(code, msg)
        }
    }
}
