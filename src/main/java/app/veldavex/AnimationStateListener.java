/*
 * Hides the panel's result icon when an animation starts and shows its target result icon when it
 * ends, while cancel and repeat do nothing. It must be attached before the animation starts, or
 * the start callback is missed.
 */
package app.veldavex;

import android.animation.Animator;
import android.widget.ImageView;

import app.ui4.ViewUtils;

public final class AnimationStateListener implements Animator.AnimatorListener {
    public final PKResultPanel panel;

    public AnimationStateListener(PKResultPanel panel) {
        this.panel = panel;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        ImageView imageView = this.panel.getResultIcon();
        ViewUtils.setInvisible(imageView);
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        ImageView imageView = this.panel.getTargetResultIcon();
        ViewUtils.setVisible(imageView);
    }

    /**
     * Android still calls onAnimationEnd after a cancel, so the target icon is shown in that case
     * too.
     */
    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
    }
}
