package app.notify.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import jalsazo.camvideo.live.internal.widget.VipCardStackLayout

/**
 * Ends the snap-back of a short drag on the card stack: the cards return to their rest positions
 * (which also clears the drag offset) and the stack accepts the next drag.
 */
class SwipeAnimationListener(private val layout: VipCardStackLayout) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        layout.resetPositions()
        layout.isAnimating = false
    }
}
