package app.live.floatanim

import android.animation.Animator
import jalsazo.camvideo.live.live.view.LuckyGiftFloatAnimView

/**
 * Listens to the lucky-gift float's enter animation. When the float has slid in, its name text
 * (set with the marquee off by SpannedImageTarget) is selected and its marquee started on the
 * view's queue, as MatchWallAdapter's lucky-gift case does.
 */
class AnimListener(val view: LuckyGiftFloatAnimView) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        view.post {
            view.mBinding.nameText.isSelected = true
            view.mBinding.nameText.setMarquee(true)
        }
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
