/*
 * Re-enables clicks on a view when run; PlayerToggleClickListener posts it 600 ms after disabling
 * its play control.
 */
package app.ui3;

import android.view.View;

// Class: PlayerClickResetRunnable

public final class PlayerClickResetRunnable implements Runnable {
    public final View view;

    public PlayerClickResetRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
