/*
 * Makes the held view clickable again; BackClickListener posts it 600 ms after a back tap.
 */
package app.profile3;

import android.view.View;

public final class ReenableBackClickRunnable implements Runnable {
    public final View view;

    public ReenableBackClickRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
