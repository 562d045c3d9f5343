/*
 * Animator listener that moves the MatchScrollFragment on to its next card when the animation
 * ends. Android's cancel() also reports end, so a cancelled animation advances the card too. The
 * start, cancel and repeat callbacks do nothing.
 */
package app.match;

import android.animation.Animator;

public final class StateAnimatorListener implements Animator.AnimatorListener {
    public final MatchScrollFragment viewModel;

    public StateAnimatorListener(MatchScrollFragment matchScrollFragment) {
        this.viewModel = matchScrollFragment;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        MatchScrollFragment matchScrollFragment = this.viewModel;
        int i = MatchScrollFragment.$stable;
        matchScrollFragment.showNextCard();
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
