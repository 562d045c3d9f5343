/*
 * Re-enables clicks on the held view; DismissStateLossClickListener posts it with a 600 ms delay.
 */
package app.dialog6;

import android.view.View;

public final class DismissDelayedUnlockRunnable implements Runnable {
    public final View view;

    public DismissDelayedUnlockRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setClickable(true);
    }
}
