/*
 * Shows a floating "+N" reward label for the values in a reward list, one value per run of an
 * animator set. Each start shows the last value and removes it from the list. Each end, if values
 * remain, shows the next value and restarts the set; once the list is empty, the label is hidden.
 * The list is stored by reference and mutated in place, so the caller's list shrinks too.
 */
package live.room.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import app.ui4.ViewUtils;

public final class CountUpAnimatorListener implements Animator.AnimatorListener {
    public final List<Integer> rewardList;
    public final EarnTaskPanel countHolder;
    public final AnimatorSet countUpAnimatorSet;

    public CountUpAnimatorListener(ArrayList rewardList, EarnTaskPanel giftCountHolder, AnimatorSet animatorSet) {
        this.rewardList = rewardList;
        this.countHolder = giftCountHolder;
        this.countUpAnimatorSet = animatorSet;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        List list = this.rewardList;
        if (!list.isEmpty()) {
            TextView textView = this.countHolder.rewardFloatText;
            textView.setText(new StringBuilder("+").append(((Number) CollectionsKt.last(list)).intValue()).toString());
            // If this listener is attached to the same set, the restart fires onAnimationStart
            // again, which removes the value just shown. Example with [5, 10]: the first start
            // shows +10 and leaves [5]. The end then shows +5 and restarts the set, and that start
            // removes 5. The next end finds the list empty and hides the label.
            this.countUpAnimatorSet.start();
            return;
        }
        ViewUtils.setGone(this.countHolder.rewardFloatText);
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        List list = this.rewardList;
        if (!list.isEmpty()) {
            TextView textView = this.countHolder.rewardFloatText;
            textView.setText("+" + ((Number) CollectionsKt.last(list)).intValue());
            CollectionsKt.removeLast(list);
        }
    }
}
