/*
 * One update-listener class serves two animations, chosen by kind. Kind 0 writes the animated
 * value as text into a swipe card's infoText. Any other kind slides a RandomMatchScanFragment's
 * panel vertically by the animated value.
 */
package app.match;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.SwipeCardBinding3;
import app.bravitra.RandomMatchScanFragment;

public final class ValueUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    // 0: target is a SwipeCardBinding3; otherwise a RandomMatchScanFragment whose panel slides
    public final int kind;

    public final Object target;

    public ValueUpdateListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                SwipeCardBinding3 swipeCardBinding3 = (SwipeCardBinding3) this.target;
                int i = MatchScrollFragment.$stable;
                // toString accepts any value type, so this branch works with int or float
                // animators alike.
                swipeCardBinding3.infoText.setText(valueAnimator.getAnimatedValue().toString());
                return;
            default:
                RandomMatchScanFragment randomMatchScanFragment = (RandomMatchScanFragment) this.target;
                boolean z = RandomMatchScanFragment.isScanning;
                View view = randomMatchScanFragment.getPanelLayout();
                if (view != null) {
                    // Needs a float animator, since the value is cast to Float; when the panel
                    // layout is null, the frame is skipped.
                    view.setTranslationY(((Float) valueAnimator.getAnimatedValue()).floatValue());
                    return;
                }
                return;
        }
    }
}
