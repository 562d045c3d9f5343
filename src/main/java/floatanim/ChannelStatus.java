package floatanim;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Redraws the marquee view on each animator frame; the view reads the animated offset in onDraw.
 */
public final class ChannelStatus implements ValueAnimator.AnimatorUpdateListener {
    private final View view;

    public ChannelStatus(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.invalidate();
    }
}
