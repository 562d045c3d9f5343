/*
 * Makes a view clickable again when run; CloseClickListener posts it with a delay to end its click
 * lock.
 */
package app.call.ui2;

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
