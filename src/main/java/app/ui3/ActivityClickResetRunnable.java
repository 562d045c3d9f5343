/*
 * Re-enables clicks on a view when run; ActivityCloseClickListener posts it 600 ms after disabling
 * its close button.
 */
package app.ui3;

import android.view.View;

// Class: ActivityClickResetRunnable

public final class ActivityClickResetRunnable implements Runnable {
    public final View view;

    public ActivityClickResetRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
