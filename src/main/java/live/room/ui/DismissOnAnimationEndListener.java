/*
 * Dismisses a utility dialog fragment's dialog when an animation ends. Start, repeat and cancel do
 * nothing, so a cancelled animation leaves the dialog open.
 */
package live.room.ui;

import android.animation.Animator;
import android.app.Dialog;

public final class DismissOnAnimationEndListener implements Animator.AnimatorListener {
    public final LiveUtilDialogFragment fragment;

    public DismissOnAnimationEndListener(LiveUtilDialogFragment liveUtilDialogFragment) {
        this.fragment = liveUtilDialogFragment;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // The fragment's dialog field can be null, and then the end event changes nothing.
        Dialog dialog = this.fragment.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
