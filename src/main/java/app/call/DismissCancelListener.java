/*
 * When the dialog is dismissed, cancels the given job and the animator and removes all of the
 * animator's listeners, so that neither keeps running after the dialog closes.
 */
package app.call;

import android.animation.ValueAnimator;
import android.content.DialogInterface;
import kotlinx.coroutines.Job;

public final class DismissCancelListener implements DialogInterface.OnDismissListener {
    public final ValueAnimator animator;
    public final Job job;

    public DismissCancelListener(Job job, ValueAnimator valueAnimator) {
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
