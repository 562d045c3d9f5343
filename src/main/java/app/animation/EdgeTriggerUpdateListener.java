/*
 * Drives the glow of an EdgeTriggerRecyclerView from an animator's fraction, then redraws it.
 * Radius and scale come from FieldAppender.scaleAndOffset, and the paint alpha fades as the
 * animation runs.
 */
package app.animation;

import app.dispatch.FieldAppender;

import android.animation.ValueAnimator;

import jalsazo.camvideo.live.lib_commons.widget.EdgeTriggerRecyclerView;

public final class EdgeTriggerUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final EdgeTriggerRecyclerView view;
    public final float startValue;
    public final float endValue;

    public void onAnimationUpdate(ValueAnimator p1) {
        float fraction = p1.getAnimatedFraction();
        // The radius target is three times the view's edgeWidth, recomputed each frame so a
        // changed edgeWidth takes effect at once.
        float target = view.edgeWidth * 3.0F;
        view.glowRadius = FieldAppender.scaleAndOffset(target, this.startValue, fraction, this.startValue);
        view.glowScale = FieldAppender.scaleAndOffset(1.8F, this.endValue, fraction, this.endValue);
        // Alpha drops linearly from 180 to 0. For example, a fraction of 0.5 gives 90.
        view.glowPaint.setAlpha((int) ((1 - fraction) * 180));
        // The fields above only change state, so the view must be invalidated for the glow to be
        // redrawn.
        view.invalidate();
    }

    public EdgeTriggerUpdateListener(EdgeTriggerRecyclerView view, float startValue, float endValue) {
        this.view = view;
        this.startValue = startValue;
        this.endValue = endValue;
    }
}
