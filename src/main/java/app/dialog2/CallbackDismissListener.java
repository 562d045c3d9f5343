/*
 * Click listener for a dialog view that runs a callback and then dismisses the dialog, blocking
 * repeat taps for 600 ms through CallbackReenableRunnable.
 */
package app.dialog2;

import android.view.View;
import android.widget.TextView;

import app.base3.LtrDialog;

import jalsazo.camvideo.live.live.view.MelraRaResetReporter;
import kotlin.jvm.functions.Function0;

public final class CallbackDismissListener implements View.OnClickListener {
    public final View view;

    public final Function0 callback;

    public final LtrDialog dialog;

    public CallbackDismissListener(TextView view, MelraRaResetReporter callback, LtrDialog dialog) {
        this.view = view;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View clicked) {
        View view = this.view;
        // Clickable is switched off first, so a second quick tap cannot run the callback twice.
        view.setClickable(false);
        // The callback runs before the dialog is dismissed.
        callback.invoke();
        dialog.dismiss();
        view.postDelayed(new CallbackReenableRunnable(view), 600L);
    }
}
