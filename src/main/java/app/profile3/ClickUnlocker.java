/*
 * Runnable that sets the stored view clickable again; ClickLockListener posts it 600 ms after a
 * click.
 */
package app.profile3;

import android.view.View;

public final class ClickUnlocker implements Runnable {
    public final View view;

    public ClickUnlocker(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
