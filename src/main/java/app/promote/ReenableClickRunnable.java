/*
 * Makes the held view clickable again when run; DismissOnClickListener posts it 600 ms after
 * turning clicks off.
 */
package app.promote;

import android.view.View;

public final class ReenableClickRunnable implements Runnable {
    public final View view;

    public ReenableClickRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setClickable(true);
    }
}
