/*
 * When an animation ends, launches a CounterCoroutine in the lifecycle scope obtained for the
 * MatchScrollFragment. It passes the card binding and the fragment so the coroutine can update
 * infoText and check the fragment's observableState. The start, cancel and repeat callbacks are
 * empty. Animator.cancel() also delivers onAnimationEnd, so cancelling starts the counter as well.
 */
package app.match;

import android.animation.Animator;

import kotlinx.coroutines.BuildersKt;
import app.ui.binding.SwipeCardBinding3;
import app.util5.CommonUtils;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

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
        // Each end event launches a new coroutine, so an animation that ends twice leaves two
        // counters running side by side.
        BuildersKt.launch(CommonUtils.lifecycleScopeOf(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CounterCoroutine(null, this.binding, matchScrollFragment));
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
