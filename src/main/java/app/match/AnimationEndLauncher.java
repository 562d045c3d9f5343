package app.match;

import android.animation.Animator;

import async.CoroutineLauncher;
import app.ui.binding.PromotionPayBindingBase;
import app.util5.CommonUtils;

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
        CoroutineLauncher.launch(CommonUtils.lifecycleScopeOf(this.host), null, null, new GiftBatchType(null, this.state, matchFragment), 3);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
