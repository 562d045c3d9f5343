/*
 * Runs the action while the dialog is still showing and dismisses the dialog afterwards. The
 * clicked view is blocked for 600 ms, until ConfirmDismissClickReset re-enables it, which keeps a
 * double tap from repeating both steps.
 */
package app.dialog6;

import android.view.View;
import android.widget.TextView;

import app.base3.LtrDialog;
import kotlin.jvm.functions.Function0;

public final class ConfirmDismissClickHandler implements View.OnClickListener {
    public final View view;
    public final Function0 action;
    public final LtrDialog dialog;

    public ConfirmDismissClickHandler(TextView view, Function0 action, LtrDialog dialog) {
        this.view = view;
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        view.setClickable(false);
        action.invoke();
        dialog.dismiss();
        view.postDelayed(new ConfirmDismissClickReset(view), 600L);
    }
}
