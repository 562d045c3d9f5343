package app.ui.gift

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

/**
 * Shakes [view] (a rotation wobble) once per 890 ms while the lifecycle it observes is resumed. The
 * repeating tick runs from 0 to 33; [AnimatorUpdateHandler] (mode 0) starts the keyframe set once per
 * pass over 30 and re-arms [attached] when the tick is back at 0 or 1.
 */
class ShakeAnimator(val view: View) : LifecycleObserver {
    @JvmField
    var attached = true

    @JvmField
    val animatorSet = lazy { AnimatorSet() }

    val progressAnimator: ValueAnimator by lazy {
        ValueAnimator.ofInt(0, 33).apply {
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            duration = 890L
        }
    }

    private fun createAnimator(from: Float, to: Float, ms: Long): ObjectAnimator =
        ObjectAnimator.ofFloat(view, View.ROTATION, from, to).also {
            it.duration = ms
            it.interpolator = AccelerateDecelerateInterpolator()
        }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        animatorSet.value.playSequentially(
            listOf(
                createAnimator(0f, 0f, 30),
                createAnimator(0f, 10f, 100),
                createAnimator(10f, -18f, 130),
                createAnimator(-18f, 11f, 130),
                createAnimator(11f, -17f, 170),
                createAnimator(-17f, 0f, 160),
                createAnimator(0f, 0f, 170),
            )
        )
        progressAnimator.addUpdateListener(AnimatorUpdateHandler(this, 0))
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        if (!progressAnimator.isRunning || progressAnimator.isPaused) {
            progressAnimator.start()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        progressAnimator.pause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        animatorSet.value.cancel()
        animatorSet.value.removeAllListeners()
        progressAnimator.removeAllListeners()
        progressAnimator.removeAllUpdateListeners()
        progressAnimator.cancel()
    }
}
