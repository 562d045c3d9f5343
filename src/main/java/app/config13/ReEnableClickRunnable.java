/*
 * Runnable that makes the stored view clickable again when it runs, which ends a delayed click
 * block.
 */
package app.config13;

import android.view.View;

public final class ReEnableClickRunnable implements Runnable {
    public final View view;
    public ReEnableClickRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
