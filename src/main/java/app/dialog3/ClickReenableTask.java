/*
 * Runnable that makes a view clickable again; DebouncedClick posts it 600 ms after disabling the
 * view.
 */
package app.dialog3;

import android.view.View;

public final class ClickReenableTask implements Runnable {
    public final View view;

    public ClickReenableTask(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setClickable(true);
    }
}
