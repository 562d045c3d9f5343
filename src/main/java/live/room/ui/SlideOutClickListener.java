/*
 * Click handler that slides the layout along Y by distance over 150 ms. Through
 * DismissOnAnimEndListener, it dismisses the host's viewer dialog when the slide ends. The clicked
 * view is unclickable during the animation, and a RestoreClickRunnable makes it clickable again
 * 600 ms later.
 */
package live.room.ui;

import android.animation.ObjectAnimator;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SlideOutClickListener implements View.OnClickListener {
    public final View view;
    public final ConstraintLayout layout;
    public final float distance;
    public final RoomConsumeRankController host;

    public SlideOutClickListener(View view, ConstraintLayout layout, float distance, RoomConsumeRankController host) {
        this.view = view;
        this.layout = layout;
        this.distance = distance;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        View view2 = this.view;
        view2.setClickable(false);
        // The animation starts from a translation of 0, so a layout that is already offset jumps
        // back before sliding.
        ObjectAnimator animator = ObjectAnimator.ofFloat(layout, View.TRANSLATION_Y, 0, distance).setDuration(150L);
        animator.addListener(new DismissOnAnimEndListener(host));
        animator.start();
        view2.postDelayed(new RestoreClickRunnable(view2), 600L);
    }
}
