/*
 * Makes the stored view clickable again; TextClickLockListener2 posts it 600 ms after a click.
 */
package app.ui3;

import android.view.View;

public final class TextClickUnlocker2 implements Runnable {
    public final View view;

    public TextClickUnlocker2(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setClickable(true);
    }
}
