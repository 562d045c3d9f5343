/*
 * Per-frame listener for the count animation built in StateChangeCallback's state 1; each update
 * writes the animator's current value, as text, into the binding's ageText.
 */
package app.match;

import android.animation.ValueAnimator;

import app.ui.binding.SwipeCardBinding3;

public final class CountdownUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final SwipeCardBinding3 binding;

    public CountdownUpdateListener(SwipeCardBinding3 swipeCardBinding3) {
        this.binding = swipeCardBinding3;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.binding.ageText.setText(valueAnimator.getAnimatedValue().toString());
    }
}
