/*
 * Turns the held button's clickability back on when run, ending the pause that ClaimClickListener
 * starts.
 */
package app.dailytask.ui;

import android.view.View;

public final class ReenableClickRunnable implements Runnable {
    public final View button;

    public ReenableClickRunnable(View button) {
        this.button = button;
    }

    @Override
    public final void run() {
        this.button.setClickable(true);
    }
}
