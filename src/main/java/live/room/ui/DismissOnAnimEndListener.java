/*
 * Animator listener that closes the host's viewer dialog once an animation ends.
 * SlideOutClickListener attaches it so the dialog closes only after the layout has slid away.
 */
package live.room.ui;

import android.animation.Animator;
import android.app.Dialog;

public final class DismissOnAnimEndListener implements Animator.AnimatorListener {
    public final RoomConsumeRankController host;

    public DismissOnAnimEndListener(RoomConsumeRankController host) {
        this.host = host;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // getViewerDialog can return null, and that case is skipped.
        Dialog dialog = host.getViewerDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }
}
