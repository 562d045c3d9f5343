package app.dordario;

import android.view.View;

/**
 * Re-enables the remove button after the click debounce delay.
 */
public final class RemoveClickResetTask implements Runnable {
    public final View view;

    public RemoveClickResetTask(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
