package app.videotab;

import android.view.View;

/**
 * Restores clickability of the view that RefreshClickListener disabled, 600 ms after the tap.
 */
public final class RefreshRearmTask implements Runnable {
    public final View view;
    public RefreshRearmTask(View view) { this.view = view; }

    @Override
    public final void run() { this.view.setClickable(true); }
}
