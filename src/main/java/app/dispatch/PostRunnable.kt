package app.dispatch

import app.live3.MicPositionManager
import live.room.ui.GiftButtonController

/**
 * Posted on a view so that it runs once the view has been laid out; [kind] selects what runs.
 * 13: the gift button's centre on screen is measured for the lucky gift fly-in animation
 * ([target], the room's gift button controller).
 */
class PostRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            13 -> {
                val controller = target as GiftButtonController
                MicPositionManager.calculateGiftButtonArea(controller.activity)
            }
        }
    }
}
