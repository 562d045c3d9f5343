package app.profile3;

import android.view.View;

/**
 * Restores the clickable state of the view that RankCancelListener disabled, run 600 ms after the
 * click.
 */
public final class RankCancelRearmTask implements Runnable {
    public final View view;
    public RankCancelRearmTask(View view) { this.view = view; }

    @Override
    public final void run() { this.view.setClickable(true); }
}
