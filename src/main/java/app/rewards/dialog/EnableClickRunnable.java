/*
 * Restores clickability on one view; ConfirmInputClickListener posts it 600 ms after disabling
 * that view.
 */
package app.rewards.dialog;

import android.view.View;

public final class EnableClickRunnable implements Runnable {
    public final View view;

    public EnableClickRunnable(View v) {
        this.view = v;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.view.setClickable(true);
    }
}
