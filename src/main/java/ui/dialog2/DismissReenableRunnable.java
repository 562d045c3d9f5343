/*
 * Restores clickability on a view, posted by DismissClickListener after its 600 ms lockout.
 */
package ui.dialog2;

import android.view.View;

public final class DismissReenableRunnable implements Runnable {
    public final View dismiss;

    public DismissReenableRunnable(View view) {
        this.dismiss = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.dismiss.setClickable(true);
    }
}
