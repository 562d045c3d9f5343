/*
 * Click handler that runs a callback and then closes a dialog. The clicked TextView stays
 * non-clickable for 600 ms, so repeated taps cannot fire the callback twice.
 */
package ui.dialog2;

import app.dialog4.EventLaunchAction;

import android.view.View;
import android.widget.TextView;

import app.base3.LtrDialog;

import kotlin.jvm.functions.Function0;

public final class CallbackDismissClickListener implements View.OnClickListener {
    public final View timer;
    public final Function0 callback;
    public final LtrDialog timer2;

    public CallbackDismissClickListener(TextView timer, EventLaunchAction callback, LtrDialog timer2) {
        this.timer = timer;
        this.callback = callback;
        this.timer2 = timer2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Disabled before the callback so that taps during its work are ignored.
        this.timer.setClickable(false);
        this.callback.invoke();
        // The dismiss is skipped when the dialog is already closed, for example by the callback.
        if (this.timer2.isShowing()) {
            this.timer2.dismiss();
        }
        // CallbackReenableRunnable restores clickability after the 600 ms delay.
        this.timer.postDelayed(new CallbackReenableRunnable(this.timer), 600L);
    }
}
