/*
 * Makes the stored view clickable again; MoreClickListener posts it 600 ms after disabling the
 * row.
 */
package app.dordario;

import android.view.View;

public final class MoreClickReenableRunnable implements Runnable {

    public final View button;

    public MoreClickReenableRunnable(View view) {
        this.button = view;
    }

    @Override
    public final void run() {
        button.setClickable(true);
    }
}
