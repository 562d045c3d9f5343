/*
 * Waits for the error shake to end, then posts a ResetRunnable on the owning VerifyCodeEt 500 ms
 * later, so the error-colored digits stay visible briefly before the boxes are cleared.
 */
package com.jalsazo.ext.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ShakeAnimListener extends AnimatorListenerAdapter {
    public final VerifyCodeEt owner;

    public ShakeAnimListener(VerifyCodeEt owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        ResetRunnable r = new ResetRunnable(this);
        this.owner.postDelayed(r, 500L);
    }
}
