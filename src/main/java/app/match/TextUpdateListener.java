/*
 * Per-frame listener that writes an animator's current value into actionText of a
 * PromotionPayBindingBase. Only toString is used, so any value type works.
 */
package app.match;

import android.animation.ValueAnimator;

import app.ui.binding.PromotionPayBindingBase;

public final class TextUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final PromotionPayBindingBase binding;

    public TextUpdateListener(PromotionPayBindingBase promotionPayBindingBase) {
        this.binding = promotionPayBindingBase;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = MatchFragment.$stable;
        this.binding.actionText.setText(valueAnimator.getAnimatedValue().toString());
    }
}
