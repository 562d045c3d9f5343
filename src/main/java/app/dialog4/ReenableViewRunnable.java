/*
 * Restores the clickability of its view when run; DelayedDismissClickListener posts it 600 ms
 * after a click.
 */
package app.dialog4;

import android.view.View;

public final class ReenableViewRunnable implements Runnable {
    public final View view;

    public ReenableViewRunnable(View view) {
        super();
        this.view = view;
    }

    @Override
    public final void run() {
        view.setClickable(true);
    }
}
