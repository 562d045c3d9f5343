package app.match;

import android.animation.Animator;

import async.CoroutineLauncher;
import app.ui.binding.SwipeCardBinding3;
import app.util5.CommonUtils;

public final class AnimatorEndCoroutineLauncher implements Animator.AnimatorListener {
    public final MatchScrollFragment viewModel;
    public final SwipeCardBinding3 binding;

    public AnimatorEndCoroutineLauncher(MatchScrollFragment matchScrollFragment, SwipeCardBinding3 swipeCardBinding3) {
        this.viewModel = matchScrollFragment;
        this.binding = swipeCardBinding3;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        MatchScrollFragment matchScrollFragment = this.viewModel;
        CoroutineLauncher.launch(CommonUtils.lifecycleScopeOf(this.viewModel), null, null, new CounterCoroutine(null, this.binding, matchScrollFragment), 3);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
