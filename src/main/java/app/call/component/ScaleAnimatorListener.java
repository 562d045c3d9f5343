/*
 * Scales the fragment's durationText from a float animator running up to 12000. The pivot is set
 * to the view's top-left corner while it grows and shrinks, so that corner stays in place.
 */
package app.call.component;

import android.animation.ValueAnimator;
import android.view.View;

public final class ScaleAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final VideoCallFragment owner;

    public ScaleAnimatorListener(VideoCallFragment fragment) {
        this.owner = fragment;
    }

    // Grows the view during the first 1000 units, holds it, then shrinks it over the last 1000 of 12000.
    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The cast requires the animator to produce Float values, such as one built with
        // ValueAnimator.ofFloat. An int animator would throw ClassCastException here.
        float value = (Float) animation.getAnimatedValue();
        VideoCallFragment owner = this.owner;
        // The scale is value / 1000; for example, 250 gives 0.25 and 1000 gives full size.
        if (value <= 1000.0F) {
            View view = owner.durationText;
            if (view != null) {
                // A pivot of 0,0 keeps the top-left corner fixed while the view scales.
                view.setPivotX(0.0F);
            }

            view = owner.durationText;
            if (view != null) {
                view.setPivotY(0.0F);
            }

            view = owner.durationText;
            if (view != null) {
                view.setScaleX(value / 1000);
            }

            view = owner.durationText;
            if (view != null) {
                view.setScaleY(value / 1000);
            }
        } else {
            float step = 1000;
            // Between 1000 and 11000 the scale is held at 1, and the pivot is left as it was.
            if (value <= 12000.0F - step) {
                View view = owner.durationText;
                if (view != null) {
                    view.setScaleX(1.0F);
                }

                view = owner.durationText;
                if (view != null) {
                    view.setScaleY(1.0F);
                }
            } else {
                View view = owner.durationText;
                if (view != null) {
                    view.setPivotX(0.0F);
                }

                view = owner.durationText;
                if (view != null) {
                    view.setPivotY(0.0F);
                }

                view = owner.durationText;
                if (view != null) {
                    // The scale falls linearly to 0 at 12000; for example, 11500 gives (12000 -
                    // 11500) / 1000 = 0.5.
                    view.setScaleX((12000.0F - value) / step);
                }

                view = owner.durationText;
                if (view != null) {
                    view.setScaleY((12000.0F - value) / step);
                }
            }
        }
    }
}
