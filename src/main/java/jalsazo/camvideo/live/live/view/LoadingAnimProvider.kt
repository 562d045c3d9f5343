/*
 * Lazy initializer for BlurFrameLayout's loading animation: loads the resource with the spinner's
 * context and sets a linear interpolator, replacing the resource's own.
 */
package jalsazo.camvideo.live.live.view

import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import jalsazo.camvideo.live.R

class LoadingAnimProvider(private val instance: BlurFrameLayout) : () -> Animation {
    override fun invoke(): Animation {
        return AnimationUtils.loadAnimation(
            instance.ivLoading.getContext(),
            R.anim.fn
        ).apply {
            interpolator = LinearInterpolator()
        }
    }

}
