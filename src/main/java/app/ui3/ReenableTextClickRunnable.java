/*
 * Makes the held view clickable again when run, ending the 600 ms block set by
 * ClickOnceTextListener.
 */
package app.ui3;

import android.view.View;

public final class ReenableTextClickRunnable implements Runnable {
    public final View view;

    public ReenableTextClickRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setClickable(true);
    }
}
