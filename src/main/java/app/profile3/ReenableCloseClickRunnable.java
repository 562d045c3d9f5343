/*
 * Makes the held view clickable again; CloseActivityClickListener posts it 600 ms after a close
 * tap.
 */
package app.profile3;

import android.view.View;

public final class ReenableCloseClickRunnable implements Runnable {
    public final View view;

    public ReenableCloseClickRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
