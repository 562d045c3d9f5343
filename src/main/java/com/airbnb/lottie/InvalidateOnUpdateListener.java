package com.airbnb.lottie;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Update listener of the marquee animators (kind 1): the view reads the animated value itself
 * while drawing, so each frame only asks it to draw again.
 */
public final class InvalidateOnUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View target;
    public final int kind;

    public InvalidateOnUpdateListener(View target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        this.target.invalidate();
    }
}
