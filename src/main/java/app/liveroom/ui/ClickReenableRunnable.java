/*
 * Restores clickability of its view; ActionClickListener posts it with a 600 ms delay after
 * disabling that view.
 */
package app.liveroom.ui;

import android.view.View;

public final class ClickReenableRunnable implements Runnable {
    public final View view;

    public ClickReenableRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setClickable(true);
    }
}
