/*
 * Applies animator values to one of two views, chosen by kind. Kind 0 scrolls a
 * ScrollNumberTextView by an Integer offset. Any other kind scales binding1's root layout of a
 * SuperLuckyWinAnimView by a Float value.
 */
package app.animation;

import android.animation.ValueAnimator;
import android.view.View;

import app.ui.binding2.ScrollNumberEffectBinding;

import jalsazo.camvideo.live.lib_commons.widget.ScrollNumberTextView;
import jalsazo.camvideo.live.live.view.SuperLuckyWinAnimView;

public final class ScrollNumberUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final View winningAmountPlus;
    public final int kind;

    public ScrollNumberUpdater(View view, int kind) {
        this.kind = kind;
        this.winningAmountPlus = view;
    }
    public void onAnimationUpdate(ValueAnimator p1) {
        if (kind == 0){
            ScrollNumberTextView scrollNumberTextView = (ScrollNumberTextView) winningAmountPlus;
            // Frames are ignored unless the view's animating flag is set, so the offset is not
            // overwritten when that flag is false.
            if (scrollNumberTextView.animating) {
                // The animator must produce Integer values, or the cast throws.
                scrollNumberTextView.scrollOffset = (int) p1.getAnimatedValue();
                scrollNumberTextView.invalidate();
            }
        } else {
            SuperLuckyWinAnimView superLuckyWinAnimView = (SuperLuckyWinAnimView) winningAmountPlus;
            float value = (float) p1.getAnimatedValue();
            ScrollNumberEffectBinding binding = superLuckyWinAnimView.binding1;
            // The same value is applied to both axes, so the layout scales evenly.
            binding.rootLayout.setScaleX(value);
            binding.rootLayout.setScaleY(value);
        }
    }
}
