/*
 * Click listener that slides a container by a fixed distance and then hands off to a
 * DismissOnAnimationEndListener holding slideOutCallback. On click it disables the target and
 * animates the container's translationY from 0 to slideDistance over 150 ms. It also posts
 * ReenableClickRunnable to make the target clickable again after 600 ms.
 */
package live.room.ui;

import android.animation.ObjectAnimator;
import android.util.Property;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SlideOutClickListener2 implements View.OnClickListener {
    public final View target;
    public final ConstraintLayout container;
    public final float slideDistance;
    public final LiveUtilDialogFragment slideOutCallback;

    public SlideOutClickListener2(View target, ConstraintLayout container, float slideDistance, LiveUtilDialogFragment slideOutCallback) {
        this.target = target;
        this.container = container;
        this.slideDistance = slideDistance;
        this.slideOutCallback = slideOutCallback;
    }

    @Override
    public final void onClick(View view) {
        // Blocking clicks first stops repeated taps from starting overlapping animations. The 600
        // ms re-enable delay outlasts the 150 ms slide.
        target.setClickable(false);
        final Property property = View.TRANSLATION_Y;
        // The animation always starts from 0, so a container already moved jumps back before
        // sliding.
        final float[] values = { 0.0f, slideDistance };
        final ObjectAnimator duration = ObjectAnimator.ofFloat(container, property, values).setDuration(150L);
        duration.addListener(new DismissOnAnimationEndListener(slideOutCallback));
        duration.start();
        target.postDelayed(new ReenableClickRunnable(target), 600L);
    }
}
