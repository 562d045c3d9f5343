package app.match;

import android.animation.Animator;

/** The end of MatchFragment's card timer: the pager moves on to the next card. */
public final class EventTrackerListener implements Animator.AnimatorListener {
    public final MatchFragment fragment;

    public EventTrackerListener(MatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        fragment.scrollToNextPage();
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
