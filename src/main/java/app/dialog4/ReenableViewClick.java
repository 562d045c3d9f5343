/*
 * Runnable that ThrottledViewClick posts to unlock its view after the 600 ms throttle.
 */
package app.dialog4;

import android.view.View;

public final class ReenableViewClick implements Runnable {
    public final View view;

    public ReenableViewClick(View view) {
        this.view = view;
    }

    public final void run() {
        this.view.setClickable(true);
    }
}
