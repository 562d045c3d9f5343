package live.room.ui;

import android.view.View;

/**
 * Restores clickability on the view the throttle disabled.
 */
public final class ReenableClickRunnable implements Runnable {
    public final View attachViewAndClickUtil;

    public ReenableClickRunnable(View view) {
        this.attachViewAndClickUtil = view;
    }

    @Override
    public final void run() {
        this.attachViewAndClickUtil.setClickable(true);
    }
}
