package jalsazo.camvideo.live.live.view

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The tick loop of RoomSuperWinCountdownView: shows the seconds left, then one less each second
 * until 0, in the given scope.
 */
object SuperWinCountdownTicker {
    @JvmStatic
    fun launch(view: RoomSuperWinCountdownView, seconds: Int, scope: CoroutineScope): Job {
        return scope.launch {
            view.remainingSeconds = seconds
            view.setRemainingSeconds(seconds)
            while (isActive && view.remainingSeconds > 0) {
                delay(1000L)
                view.remainingSeconds--
                view.setRemainingSeconds(view.remainingSeconds)
            }
        }
    }
}
