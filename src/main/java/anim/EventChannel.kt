package anim

import android.animation.Animator
import jalsazo.camvideo.live.live.view.LiveGameFloatAnimView

/**
 * Listens to the game float's enter animation. Once the banner has slid in, its title (set with
 * the marquee off while the game icon loads) is selected and its marquee started, as the lucky-gift
 * float does with its text.
 */
class EventChannel(val view: LiveGameFloatAnimView) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        view.post {
            view.mBinding.titleText.isSelected = true
            view.mBinding.titleText.setMarquee(true)
        }
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
