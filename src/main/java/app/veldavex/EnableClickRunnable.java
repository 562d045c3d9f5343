/*
 * Restores clickability of the held view when its delayed post runs, which ends the lock set on
 * click.
 */
package app.veldavex;

import android.view.View;

public final class EnableClickRunnable implements Runnable {
    public final View view;

    public EnableClickRunnable(View view) {
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.view.setClickable(true);
    }
}
