/*
 * Called with a Throwable, or null, when the floating gift display finishes. It marks the
 * controller as not showing and sets the gift view to GONE. It then either clears the view's
 * animation or calls onHide, depending on whether the finish was a cancellation.
 */
package app.live.floatanim

import android.view.View
import java.util.concurrent.CancellationException

/**
 * 隐藏视图；被取消时清除动画，否则回调 onHide。
 */
class HideViewOnAnimationEnd(
    val host: FloatAnimController,
) : (Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {
        // This runs before the branch, so isShowing is already false when onHide is called.
        host.isShowing = false
        val view = host.giftView
        view.visibility = View.GONE
        if (e is CancellationException) {
            // 清理动画，用于停止动画完全退出
            view.clearAnimation()
        } else {
            // Reached for a null argument and for any throwable other than CancellationException.
            host.onHide()
        }
    }

}
