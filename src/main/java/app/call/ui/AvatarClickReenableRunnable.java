/*
 * Restores clickability of the view that a click listener disabled; it is posted to run after that
 * delay.
 */
package app.call.ui;

import android.view.View;

public final class AvatarClickReenableRunnable implements Runnable {
    public final View view;

    public AvatarClickReenableRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
