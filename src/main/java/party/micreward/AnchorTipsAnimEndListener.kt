package party.micreward

import android.view.View
import android.view.animation.Animation
import jalsazo.camvideo.live.live.view.MicGameWonAnchorTipsView

/**
 * Ends the anchor-side reward tip: hides the view and runs the finish action.
 */
class AnchorTipsAnimEndListener(
    val finishAction: () -> Unit,
    val anchorView: MicGameWonAnchorTipsView,
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        anchorView.visibility = View.GONE
        finishAction()
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }
}
