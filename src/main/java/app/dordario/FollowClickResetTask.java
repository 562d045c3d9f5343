package app.dordario;

import android.view.View;

/**
 * Re-enables a view that a follow click disabled, posted 600 ms after the click.
 */
public final class FollowClickResetTask implements Runnable {
    public final View view;

    public FollowClickResetTask(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
