/*
 * Dismisses a dialog when an animator finishes, so a dialog given this listener stays on screen
 * until its animation ends.
 */
package app.dialog4;

import android.animation.Animator;
import android.app.Dialog;

public final class AnimatorDismissListener implements Animator.AnimatorListener {
    public final Dialog dialog;

    public AnimatorDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Cancelling an Animator still reaches onAnimationEnd, so a cancelled animation also
        // dismisses the dialog.
        dialog.dismiss();
    }
}
