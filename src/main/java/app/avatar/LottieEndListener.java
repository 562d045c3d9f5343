/*
 * Hides a Lottie view the first time its animation ends or repeats. It first detaches every
 * listener on that view and stops the animation, then hides the view. The listener holds only the
 * view it was built for, and it ignores cancel and start events.
 */
package app.avatar;

import android.animation.Animator;

import com.airbnb.lottie.LottieAnimationView;

import app.ui4.ViewUtils;

public final class LottieEndListener implements Animator.AnimatorListener {
    public final LottieAnimationView lottieView;

    public LottieEndListener(LottieAnimationView lottieView) {
        this.lottieView = lottieView;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        LottieAnimationView lottieAnimationView = this.lottieView;
        // All listeners, this one included, are removed before cancelling, so the cancel that
        // follows cannot call back into this object.
        lottieAnimationView.removeAllAnimatorListeners();
        lottieAnimationView.cancelAnimation();
        ViewUtils.setGone(lottieAnimationView);
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        // This is the same teardown as on end, so a looping animation stops and hides when its
        // first loop finishes.
        LottieAnimationView lottieAnimationView = this.lottieView;
        lottieAnimationView.removeAllAnimatorListeners();
        lottieAnimationView.cancelAnimation();
        ViewUtils.setGone(lottieAnimationView);
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
