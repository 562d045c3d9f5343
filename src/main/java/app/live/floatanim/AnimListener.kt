package app.live.floatanim

import android.animation.Animator
import app.live2.MatchWallAdapter
import jalsazo.camvideo.live.live.view.LuckyGiftFloatAnimView

/**
 * Listens to the lucky-gift float's enter animation. When the float has slid in, the view's
 * queue gets MatchWallAdapter's lucky-gift case (any operation outside 0 to 8), which selects the
 * banner text and starts its marquee.
 */
class AnimListener(val view: LuckyGiftFloatAnimView) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        view.post(MatchWallAdapter(view, 9))
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
