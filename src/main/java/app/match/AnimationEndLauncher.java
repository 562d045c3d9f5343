/*
 * Listens for the end of an animation and then launches a GiftBatchType coroutine in the lifecycle
 * scope obtained for the host MatchFragment. It hands that coroutine the stored binding and
 * fragment. The start, cancel and repeat callbacks are empty. Android's Animator.cancel() also
 * reports end, so a cancelled animation launches the coroutine too.
 */
package app.match;

import android.animation.Animator;

import kotlinx.coroutines.BuildersKt;
import app.ui.binding.PromotionPayBindingBase;
import app.util5.CommonUtils;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class AnimationEndLauncher implements Animator.AnimatorListener {
    public final MatchFragment host;
    public final PromotionPayBindingBase state;

    public AnimationEndLauncher(MatchFragment host, PromotionPayBindingBase state) {
        this.host = host;
        this.state = state;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        MatchFragment matchFragment = this.host;
        BuildersKt.launch(CommonUtils.lifecycleScopeOf(this.host), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GiftBatchType(null, this.state, matchFragment));
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
