/*
 * Re-enables clicks on the held view; CallbackDismissListener posts it with a 600 ms delay.
 */
package app.dialog6;

import android.view.View;

public final class DelayedUnlockRunnable implements Runnable {
    public final View view;

    public DelayedUnlockRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setClickable(true);
    }
}
