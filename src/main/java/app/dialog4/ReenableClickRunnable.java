/*
 * Makes the given view clickable again when run; DelayedDisableClickListener posts it 600 ms after
 * disabling the view.
 */
package app.dialog4;

import android.view.View;

public final class ReenableClickRunnable implements Runnable {
    public final View view;

    public ReenableClickRunnable(View view) {
        super();
        this.view = view;
    }

    @Override
    public final void run() {
        view.setClickable(true);
    }
}
