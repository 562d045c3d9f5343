package app.call;

import android.animation.ValueAnimator;
import android.content.DialogInterface;

/**
 * On dismissal, cancels the linked job and stops the animator, dropping its listeners so it no
 * longer holds them.
 */
public final class DismissCancelListener implements DialogInterface.OnDismissListener {
    public final ValueAnimator animator;
    public final h7T.S0 job;

    public DismissCancelListener(h7T.aav_2 job, ValueAnimator valueAnimator) {
        this.job = job;
        this.animator = valueAnimator;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        job.cancel(null);
        animator.cancel();
        animator.removeAllUpdateListeners();
        animator.removeAllListeners();
    }
}
