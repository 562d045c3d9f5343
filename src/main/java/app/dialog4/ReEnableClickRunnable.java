/*
 * Posted by ThrottledClickListener 600 ms after it disables a button, which ends the click
 * lockout; the view is captured at construction.
 */
package app.dialog4;

import android.view.View;

// ─── ReEnableClickRunnable ──────────────────────────────────────────
/**
 * Re-enables clicks on the view.
 */
public final class ReEnableClickRunnable implements Runnable {
    public final View view;

    public ReEnableClickRunnable(View view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.setClickable(true);
    }
}
