/*
 * Runnable that makes its view clickable again when run, ending a temporary click lock.
 */
package app.dialog4;

import android.view.View;

public final class CloseClickReenableTask implements Runnable {

    public final View view;

    public CloseClickReenableTask(View view) {
        this.view=view;
    }

    @Override
    public final void run() {
        view.setClickable(true);
    }
}
