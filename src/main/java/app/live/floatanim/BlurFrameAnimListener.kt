/*
 * Handles the end of an animation on a BlurFrameLayout. It resets the layout's visuals and logs
 * the current position. It then calls scrollAction once with one of three decoded commands, chosen
 * by refreshMode and the layout's shouldFresh and shouldLoad flags.
 */
package app.live.floatanim

import android.animation.Animator
import android.view.View
import decoder.StringDecoder
import app.filter.AppLog
import jalsazo.camvideo.live.live.view.BlurFrameLayout

class BlurFrameAnimListener(
    val enabled: Boolean,
    val blurLayout: BlurFrameLayout,
    val refreshMode: String,
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        // When enabled is true the listener does nothing, so the layout keeps whatever state the
        // animation left.
        if (enabled) {
            return
        }
        blurLayout.ivHolder.alpha = 1f
        blurLayout.showLoading(true)
        blurLayout.iv.visibility = View.INVISIBLE
        AppLog.log(
            StringDecoder.decode("s-BlurFrameLayoutxh"),
            StringDecoder.decode("lPos=se") + blurLayout.curPos,
        )
        // Each flag is cleared once its command has been sent, so a second end event with the same
        // mode falls through to the default command. For example, with shouldFresh true and mode
        // "fresh", the first call sends the fresh command and the next sends the default one.
        if (blurLayout.shouldFresh && refreshMode == "fresh") {
            blurLayout.scrollAction
                ?.invoke(StringDecoder.decode("eshfr"))
            blurLayout.shouldFresh = false
        } else if (blurLayout.shouldLoad && refreshMode == "load") {
            blurLayout.scrollAction
                ?.invoke(StringDecoder.decode("ad_morelo"))
            blurLayout.shouldLoad = false
        } else {
            // This default runs whenever the mode does not match a set flag, including any mode
            // other than "fresh" or "load".
            blurLayout.scrollAction?.invoke(StringDecoder.decode("lectse"))
        }
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

}
