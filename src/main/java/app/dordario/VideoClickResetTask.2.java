package app.dordario;

import android.view.View;

/**
 * Re-enables the cover view after the click debounce delay.
 */
public final class VideoClickResetTask implements Runnable {
    public final View view;

    public VideoClickResetTask(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
