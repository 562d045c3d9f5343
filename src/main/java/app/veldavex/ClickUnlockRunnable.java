/*
 * Makes the held view clickable again when its delayed post runs, which ends the temporary tap
 * lock.
 */
package app.veldavex;

import android.view.View;

public final class ClickUnlockRunnable implements Runnable {
    public final View view;

    public ClickUnlockRunnable(View view) {
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.view.setClickable(true);
    }
}
