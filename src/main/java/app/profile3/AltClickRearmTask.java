/*
 * Makes a view clickable again; ClickDelayListenerAlt posts it to run 600 ms after disabling that
 * view.
 */
package app.profile3;

import android.view.View;

public final class AltClickRearmTask implements Runnable {
    public final View view;
    public AltClickRearmTask(View view) { this.view = view; }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
