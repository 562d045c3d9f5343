package anim

import android.animation.ValueAnimator
import fxplugin.MoveAnimator

/**
 * The update step of the floating container's animations; [kind] picks the animation (3: the move
 * of a [MoveAnimator] from its start to its end point).
 */
class MoveUpdateListener(private val target: Any, private val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            3 -> {
                val mover = target as MoveAnimator
                val fraction = animation.animatedValue as Float
                val x = mover.startX + (mover.endX - mover.startX) * fraction
                val y = mover.startY + (mover.endY - mover.startY) * fraction
                mover.target?.moveTo(x, y)
            }
        }
    }
}
