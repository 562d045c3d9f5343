/*
 * Run by ThrottledClickListener 600 ms after a tap to make the clicked view clickable again.
 */
package app.dordario;

import android.view.View;

public final class ThrottleResetTask implements Runnable {
    public final View view;

    public ThrottleResetTask(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
