/*
 * Posted by ConfirmDismissListener 600 ms after a tap to make its view clickable again.
 */
package app.dialog2;

import android.view.View;

public final class ConfirmReenableRunnable implements Runnable {
    public final View view;

    public ConfirmReenableRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setClickable(true);
    }
}
