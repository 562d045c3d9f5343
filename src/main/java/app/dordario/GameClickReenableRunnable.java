/*
 * Makes the stored view clickable again; GameClickListener posts it 600 ms after disabling the
 * row.
 */
package app.dordario;

import android.view.View;

public final class GameClickReenableRunnable implements Runnable {

    public final View button;

    public GameClickReenableRunnable(View view) {
        this.button = view;
    }

    @Override
    public final void run() {
        button.setClickable(true);
    }
}
