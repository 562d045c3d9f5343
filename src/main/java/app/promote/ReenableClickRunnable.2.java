package app.promote;

import android.view.View;

/**
 * Restores clickability after the 600 ms throttle in ThrottledClickListener.
 */
public final class ReenableClickRunnable implements Runnable {
    public final View view;

    public ReenableClickRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
