package tapactions

import live.room.ui.RoomTouchController

/**
 * Delayed task picked by code (the callers pass the target and a code). Code 7: RoomTouchController's
 * single-tap timeout, 200 ms after a first tap: the tap count starts over, so a tap after it counts
 * as a new first tap.
 */
class SingleTapRunnable(private val target: Any, private val code: Int) : Runnable {
    override fun run() {
        when (code) {
            7 -> (target as RoomTouchController).tapCount = 0
        }
    }
}
