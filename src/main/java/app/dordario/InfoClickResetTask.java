package app.dordario;

import android.view.View;

/**
 * Re-enables a view that an info click disabled, posted 600 ms after the click.
 */
public final class InfoClickResetTask implements Runnable {
    public final View view;

    public InfoClickResetTask(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
