/*
 * Re-enables clicks on the held view; LogDismissClickListener posts it with a 600 ms delay.
 */
package app.dialog6;

import android.view.View;

public final class LogDelayedUnlockRunnable implements Runnable {
    public final View view;

    public LogDelayedUnlockRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setClickable(true);
    }
}
