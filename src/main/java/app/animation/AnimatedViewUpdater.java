/*
 * Forwards each animation frame to one of two views, chosen by kind. Kind 0 feeds a Float value
 * into an EdgeTriggerRecyclerView's drag offset. Any other kind moves an ImageView along PointF
 * values and fades it out near the end.
 */
package app.animation;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.View;
import android.widget.ImageView;

import jalsazo.camvideo.live.lib_commons.widget.EdgeTriggerRecyclerView;

/**
 * The kind passed in must match the view's real type and the animator's value type, or the casts
 * below throw ClassCastException.
 */
public final class AnimatedViewUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final View view;

    public AnimatedViewUpdater(View view, int kind) {
        super();
        this.kind = kind;
        this.view = view;
    }

    public void onAnimationUpdate(ValueAnimator animation) {
        switch (kind) {
            case 0: {
                EdgeTriggerRecyclerView recyclerView = (EdgeTriggerRecyclerView) this.view;
                recyclerView.dragOffset = (Float) animation.getAnimatedValue();
                // The new offset is written first so that applyDragOffset reads this frame's
                // value.
                recyclerView.applyDragOffset();
                return;
            }
            default: {
                ImageView imageView = (ImageView) this.view;
                PointF pointF = (PointF) animation.getAnimatedValue();
                imageView.setX(pointF.x);
                imageView.setY(pointF.y);
                // Alpha is left untouched for the first half of the run, then falls linearly from
                // 1 to 0. For example, a fraction of 0.75 gives 1 - 0.25 * 2 = 0.5, and 1.0 gives
                // 0.
                float value = animation.getAnimatedFraction();
                if (value > 0.5f) {
                    imageView.setAlpha(1.0f - (value - 0.5f) * 2);
                }
                return;
            }
        }
    }
}
