/*
 * Restores clickability on a view, posted by CallbackDismissClickListener after its 600 ms
 * lockout.
 */
package ui.dialog2;

import android.view.View;

public final class CallbackReenableRunnable implements Runnable {
    public final View callback;

    public CallbackReenableRunnable(View view) {
        this.callback = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.callback.setClickable(true);
    }
}
