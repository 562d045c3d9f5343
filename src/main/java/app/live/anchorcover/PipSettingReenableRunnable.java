/*
 * Restores clickability on a view when run, ending the click lock set by the PiP setting handler.
 */
package app.live.anchorcover;

import android.view.View;

public final class PipSettingReenableRunnable implements Runnable {
    public final View view;

    public PipSettingReenableRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
