/*
 * Click handler that closes a dialog and blocks further taps on the view for 600 ms, so quick
 * repeated taps cannot trigger it again.
 */
package ui.dialog2;

import android.view.View;

import app.base3.LtrDialog;

public final class DismissClickListener implements View.OnClickListener {
    public final View timer;
    public final LtrDialog timer2;

    public DismissClickListener(View timer, LtrDialog timer2) {
        this.timer = timer;
        this.timer2 = timer2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.timer.setClickable(false);
        // Dismiss only runs while the dialog is still showing.
        if (this.timer2.isShowing()) {
            this.timer2.dismiss();
        }
        // DismissReenableRunnable restores clickability after the 600 ms delay.
        this.timer.postDelayed(new DismissReenableRunnable(this.timer), 600L);
    }
}
