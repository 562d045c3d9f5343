/*
 * Click listener that passes a fixed boolean to a callback, then dismisses the dialog, and blocks
 * repeat taps for 600 ms through ConfirmReenableRunnable.
 */
package app.dialog2;

import android.app.Dialog;
import android.view.View;

import app.base3.LtrDialog;
import kotlin.jvm.functions.Function1;

public final class ConfirmDismissListener implements View.OnClickListener {
    public final View view;

    public final Function1 callback;

    public final boolean confirmed;

    public final Dialog dialog;

    public ConfirmDismissListener(View view, Function1 callback, boolean confirmed, LtrDialog dialog) {
        this.view = view;
        this.callback = callback;
        this.confirmed = confirmed;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View clicked) {
        View view = this.view;
        view.setClickable(false);
        // The flag is set at construction and boxed to Boolean, so separate instances can report
        // true or false to the same callback.
        callback.invoke(confirmed);
        dialog.dismiss();
        view.postDelayed(new ConfirmReenableRunnable(view), 600L);
    }
}
