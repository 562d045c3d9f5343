/*
 * Makes the held view clickable again; DebouncedClickListener posts it 600 ms after a tap.
 */
package app.profile3;

import android.view.View;

public final class ReenableClickRunnable implements Runnable {
    public final View view;

    public ReenableClickRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
