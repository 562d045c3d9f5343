/*
 * Runnable that, when run, sets the held view back to clickable; it keeps no other state and can
 * be posted with a delay.
 */
package live.room.ui;

import android.view.View;

public final class ClickReenableRunnable implements Runnable {
    public final View view;

    public ClickReenableRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
