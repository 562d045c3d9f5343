/*
 * Runnable posted with a delay to make a view clickable again, ending its temporary click lock.
 */
package app.promote;

import android.view.View;

public final class ReenableTextClickRunnable implements Runnable {
    public final View view;

    public ReenableTextClickRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
