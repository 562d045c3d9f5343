/*
 * One update-listener class serves two animations, chosen by kind. Kind 0 drives both bars of a
 * swipe card so that they empty as the animated value grows. Any other kind writes the animated
 * value into a ProgressBar's secondary progress.
 */
package app.match;

import android.animation.ValueAnimator;
import android.widget.ProgressBar;

import app.ui.binding.SwipeCardBinding3;
import app.handler.ReportConfig;
import app.call.AppBootstrap;

public final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    // 0: target is a SwipeCardBinding3 whose bars count down; otherwise target is a ProgressBar
    public final int kind;

    public final Object target;

    public ProgressUpdateListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                SwipeCardBinding3 swipeCardBinding3 = (SwipeCardBinding3) this.target;
                int i = MatchScrollFragment.$stable;
                // The animated value must be an Integer, as an ofInt animator supplies, or the
                // cast fails.
                int iIntValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                ProgressBar progressBar = swipeCardBinding3.loadingBar;
                // Both bars get loadingBar's max minus the value; with a max of 100 and a value of
                // 30, each shows 70. loadingBar's max is used for both bars.
                swipeCardBinding3.progressBar.setProgress(progressBar.getMax() - iIntValue);
                progressBar.setProgress(progressBar.getMax() - iIntValue);
                return;
            default:
                ProgressBar progressBar2 = (ProgressBar) this.target;
                ReportConfig reportConfig = AppBootstrap.Companion.getReportConfig();
                progressBar2.setSecondaryProgress(((Integer) valueAnimator.getAnimatedValue()).intValue());
                return;
        }
    }
}
