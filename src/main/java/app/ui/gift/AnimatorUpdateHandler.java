package app.ui.gift;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.widget.ProgressBar;

import app.ui.binding.PromotionPayBindingBase;

/**
 * Mode 0: starts the shake animation once the value passes 30, re-armed when the value is back at 0 or 1.
 * Other modes: mirrors the animated value on the progress bar and the loading bar.
 */
public class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {

    public final int mode;
    public final Object target;

    public AnimatorUpdateHandler(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (mode == 0) {
            ShakeAnimator shaker = (ShakeAnimator) target;
            int value = (Integer) animation.getAnimatedValue();
            // Values 0 and 1 re-arm the shaker, so the set starts once per pass over 30.
            if (value == 0 || value == 1) {
                shaker.attached = true;
            }
            // Clearing attached stops the set restarting on every frame above 30 until the value
            // drops back.
            if (value > 30 && shaker.attached) {
                shaker.animatorSet.getValue().start();
                shaker.attached = false;
            }
        } else {
            PromotionPayBindingBase binding = (PromotionPayBindingBase) target;
            int value = (Integer) animation.getAnimatedValue();
            ProgressBar loadingBar = binding.loadingBar;
            // Counts down from max, for example max 100 and value 30 gives 70.
            int mirrored = loadingBar.getMax() - value;
            binding.progressBar.setProgress(mirrored);
            // Both bars take the same mirrored value.
            loadingBar.setProgress(loadingBar.getMax() - value);
        }
    }
}
