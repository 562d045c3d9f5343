/*
 * When run, makes the reset view clickable again after the listener's 600 millisecond lockout.
 */
package app.call.ui;

import android.view.View;

public final class ResetClickReenableRunnable implements Runnable {
    public final View view;

    public ResetClickReenableRunnable(View view) {
        super();
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
