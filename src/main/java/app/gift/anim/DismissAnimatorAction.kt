/*
 * Ends a gift animator that has started or is running, sets the shared dismissed ref and logs the
 * index when the layout's logging is on. It is called once per index, so after a pass the ref
 * shows whether any animator was cut short.
 */
package app.gift.anim

import android.animation.Animator
import textlog.TextLog
import com.jalsazo.lib.gift.view.LiveRoomGiftStreamerLayout
import kotlin.jvm.internal.Ref

class DismissAnimatorAction(private val dismissed: Ref.BooleanRef, private val layout: LiveRoomGiftStreamerLayout) : (Int, Animator) -> Unit {
    override fun invoke(index: Int, animator: Animator) {
        if (animator.isStarted || animator.isRunning) {
            animator.end()
            // The flag is only ever set to true here, so it stays true through later calls until
            // its owner resets it.
            dismissed.element = true
            if (layout.logEnabled) {
                val tag = "" + "veRoomGiftStreamer"
                TextLog.logWithValue("earData dismissAnimator end position=", StringBuilder(), index, tag)
            }
        }
    }

}
