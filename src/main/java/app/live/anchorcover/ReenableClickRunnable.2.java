package app.live.anchorcover;

import android.view.View;

/**
 * Makes the debounced view clickable again after the delay.
 */
public final class ReenableClickRunnable implements Runnable {
    public final View view;

    public ReenableClickRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        View v = view;
        v.setClickable(true);
    }
}
