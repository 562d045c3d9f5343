package party.micreward

import android.view.View
import android.view.animation.Animation
import jalsazo.camvideo.live.live.view.MicGameWonTipsView

/**
 * Ends one reward tip on a mic seat: hides its view and lets the next queued tip of that seat
 * play.
 */
class TipsAnimEndListener(
    val nextAnim: () -> Unit,
    val tipsView: MicGameWonTipsView,
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        tipsView.visibility = View.GONE
        nextAnim()
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }
}
