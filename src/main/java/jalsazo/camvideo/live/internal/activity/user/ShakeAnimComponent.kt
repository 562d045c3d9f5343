/*
 * Plays a repeating shake on a view by chaining fixed swings of a float property into an
 * AnimatorSet. An endlessly repeating ticker ValueAnimator restarts that set on its frames. The
 * host's lifecycle events drive it: create builds both animators, resume starts the ticker, pause
 * halts it, and destroy cancels everything and drops the listeners.
 */
package jalsazo.camvideo.live.internal.activity.user

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class ShakeAnimComponent(val view: View): LifecycleObserver {
    private val animatorSet: AnimatorSet by lazy { AnimatorSet() }

    fun createAnimator(oldX: Float, newX: Float, ms: Long): ObjectAnimator {
        // The animated property name is assembled at runtime from a rotated string
        val split = 8 - 2 % 8
        val propertyName = "tationro".substring(split, 8) + "tationro".substring(0, split)
        return ObjectAnimator.ofFloat(view, propertyName, oldX, newX).also {
            it.duration = ms
            it.interpolator = android.view.animation.AccelerateDecelerateInterpolator()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // The first and last steps hold the value at 0 as pauses. The durations sum to
        // 30+100+130+130+170+160+170 = 890 ms, which is one ticker cycle.
        animatorSet.playSequentially(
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

        // Every ticker frame checks the set, so a finished shake restarts at once while enabled is
        // true. Setting enabled to false stops new shakes without stopping the ticker.
        progressAnimator.addUpdateListener {
            if (enabled && !animatorSet.isRunning) {
                animatorSet.start()
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        animatorSet.cancel()
        animatorSet.removeAllListeners()
        progressAnimator.removeAllListeners()
        progressAnimator.removeAllUpdateListeners()
        progressAnimator.cancel()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        if (!progressAnimator.isRunning ||
            (progressAnimator.isRunning && progressAnimator.isPaused)) {
            progressAnimator.start()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // Only the ticker is paused, so a shake already running finishes, but no new one starts
        // until resume.
        progressAnimator.pause()
    }

    val progressAnimator: ValueAnimator by lazy {
        ValueAnimator.ofInt(0, 33).apply {
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            duration = 890L
        }
    }

    var enabled = true
}
