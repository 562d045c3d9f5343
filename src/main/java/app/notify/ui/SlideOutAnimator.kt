package app.notify.ui

import android.animation.ObjectAnimator
import android.view.animation.LinearInterpolator
import jalsazo.camvideo.live.internal.widget.NotificationInnerView

class SlideOutAnimator(val view: NotificationInnerView) : () -> ObjectAnimator {
    override fun invoke(): ObjectAnimator {
        // the property name is put together from two slices of the literal, tail first
        val property = "anslationYtr".substring(10, 12) + "anslationYtr".substring(0, 10)
        // Starts one measured height above its resting spot, so the view must be measured before
        // invoke; ends at the status bar offset.
        val animator = ObjectAnimator.ofFloat(view, property, -view.measuredHeight.toFloat(), view.statusBarHigh)
        animator.duration = view.slideDuration
        animator.interpolator = LinearInterpolator()
        return animator
    }
}
