/*
 * Runnable that restores a view's clickable state once ClickDelayListener's 600 ms delay ends.
 */
package app.profile3;

import android.view.View;

public final class ClickRearmTask implements Runnable {
    public final View view;
    public ClickRearmTask(View view) { this.view = view; }

    @Override
    public final void run() { this.view.setClickable(true); }
}
