/*
 * Makes a view clickable again once the dismiss handler's 600 ms lock runs out.
 */
package app.live.anchorcover;

import android.view.View;

public final class ReenableClickRunnable implements Runnable {
    public final View view;

    public ReenableClickRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
