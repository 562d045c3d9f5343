/*
 * Forwards each frame of a float ValueAnimator to the owning fragment: the value is published on
 * alphaObservable and applied as the empty view's alpha when that view exists.
 */
package app.photowall2;

import android.animation.ValueAnimator;
import android.view.View;

public final class AlphaAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final PhotoWallFragment2 owner;

    public AlphaAnimatorListener(PhotoWallFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = PhotoWallFragment2.INITIAL_PAGE;
        // The cast assumes the animator was built with float values; an int animator throws
        // ClassCastException here.
        float floatValue = (Float) valueAnimator.getAnimatedValue();
        PhotoWallFragment2 owner = this.owner;
        owner.alphaObservable.setValue(floatValue);
        View view = owner.emptyViewLazy.getValue();
        if (view != null) {
            view.setAlpha(floatValue);
        }
    }
}
