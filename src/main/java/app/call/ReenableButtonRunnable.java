/*
 * Makes the stored view clickable again after the 600 ms delay started by
 * CloseButtonClickListener.
 */
package app.call;

import android.view.View;

public final class ReenableButtonRunnable implements Runnable {
    public final View view;

    public ReenableButtonRunnable(final View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
