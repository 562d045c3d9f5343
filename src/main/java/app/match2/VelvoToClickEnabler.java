/*
 * Restores clickability of a view when run; the VelvoTo click handler posts it with a 600 ms
 * delay.
 */
package app.match2;

import android.view.View;

public final class VelvoToClickEnabler implements Runnable {
    public final View view;

    public VelvoToClickEnabler(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setClickable(true);
    }
}
