/*
 * Runs when a float animation ends: it clears the controller's animating flag and cancels the
 * target view's animations, then calls hideAction unless the end came from a
 * CancellationException.
 */
package live.room.ui

import android.view.View
import app.config13.Logger2 as Log2
import ui.action.AnimatorUtil
import java.util.concurrent.CancellationException

internal class AnimationEndAction(
    private val state: FloatAnimController,
    private val target: View,
) : (Throwable?) -> Unit {

    override fun invoke(throwable: Throwable?) {
        state.animating = false
        target?.let {
            AnimatorUtil.cancelAnimations(it)
            // Cancellation only clears the view animation and logs; null or any other throwable
            // goes on to hideAction.
            if (throwable is CancellationException) {
                it.clearAnimation()
                Log2.d("RoomFloatScreenController", "Animation cancelled for ${it.javaClass.simpleName}")
                return
            }
            state.hideAction()
        }
    }
}
