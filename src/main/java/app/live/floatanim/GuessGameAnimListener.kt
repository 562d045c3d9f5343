package app.live.floatanim

import android.animation.Animator
import app.ui4.ViewUtils.setGone
import app.ui4.ViewUtils.setVisible
import jalsazo.camvideo.live.live.view.GuessGameResultView

/**
 * Listens to a guess-game result row's hand animation. When it has played, the row's item stops
 * being selected (so a rebind shows the still image instead of playing again), the Lottie view is
 * hidden and the static result icon shown, as the binding does for an unselected item.
 */
class GuessGameAnimListener(val view: GuessGameResultView) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        view.item?.selected = false
        view.binding.lottie.setGone()
        view.binding.icon.setVisible()
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
