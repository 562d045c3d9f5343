package app.dordario;

import android.view.View;

/**
 * Re-enables a view that a match wall click disabled, posted 600 ms after the click.
 */
public final class MatchWallClickResetTask implements Runnable {
    public final View view;

    public MatchWallClickResetTask(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
