package app.match;

import android.animation.ValueAnimator;
import android.view.View;

import app.settings.AppFlags;
import app.ui.binding.PromotionPayBindingBase;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * Follows MatchFragment's page state: 0 the start page (the counter runs again), 1 matching (a
 * short count-up whose end moves on), 2 the card list (the match effect and the card timer).
 */
public final class PageChangeCallback extends androidx.databinding.Observable.OnPropertyChangedCallback {
    public final MatchFragment fragment;

    public PageChangeCallback(MatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
        PromotionPayBindingBase binding = fragment.getBinding();
        if (binding == null) {
            return;
        }
        int state = fragment.getPageIndex().get();
        if (state == 0) {
            ValueAnimator old = fragment.getColorAnimator();
            if (old != null) {
                old.removeAllListeners();
                old.removeAllUpdateListeners();
            }
            fragment.startCountdown();
        } else if (state == 1) {
            ValueAnimator countAnimator = ValueAnimator.ofInt(10, RangesKt.random(new IntRange(431, 612), Random.Default));
            fragment.setColorAnimator(countAnimator);
            countAnimator.addUpdateListener(new TextUpdateListener(binding));
            countAnimator.addListener(new AnimationEndLauncher(fragment, binding));
            countAnimator.setDuration(3000L);
            countAnimator.start();
        } else if (state == 2) {
            if (AppFlags.isEnterMatchShown()) {
                binding.svgaImage.setVisibility(View.VISIBLE);
                binding.svgaImage.eq();
            } else {
                binding.svgaImage.setVisibility(View.GONE);
            }
            fragment.startProgress(12L);
        }
    }
}
