/*
 * Runs after the error shake ends: clears VerifyCodeEt back to its first box, then shows the
 * keyboard half a second later, doing nothing once the view is detached.
 */
package com.jalsazo.ext.widget;

import app.ui.keyboard.ShowKeyboardRunnable;

public final class ResetRunnable implements Runnable {
    public final ShakeAnimListener animListener;

    public ResetRunnable(ShakeAnimListener animListener) {
        this.animListener = animListener;
    }

    @Override
    public final void run() {
        if (animListener.owner.detached) {
            return;
        }
        animListener.owner.reset();
        ShowKeyboardRunnable r = new ShowKeyboardRunnable(animListener.owner);
        animListener.owner.digitBox1.postDelayed(r, 500L);
    }
}
