/*
 * Runnable posted with a delay to make a view clickable again, ending its temporary click lock.
 */
package app.dialog5;

import android.view.View;

public final class ReenableDismissClickRunnable implements Runnable {
    public final View view;

    public ReenableDismissClickRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
