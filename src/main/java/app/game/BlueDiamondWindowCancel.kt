/*
 * A cancellation handler that logs a warning and cancels the Job it was built with, so the pending
 * call stops.
 */
package app.game

import app.filter.AppLog
import kotlinx.coroutines.Job

class BlueDiamondWindowCancel(val call: Job) : Function1<Throwable?, Unit> {
    override fun invoke(ignored: Throwable?) {
        AppLog.logWarn("Game", "Po" + "pBlueDiamondWindow was canceled")
        call.cancel(null)
    }
}
