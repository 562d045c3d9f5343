/*
 * Runs the given callback and then dismisses the dialog. The clicked view is made unclickable
 * first, so a quick second tap cannot repeat both steps. CallbackDismissClickReset makes it
 * clickable again 600 ms later.
 */
package app.dialog6;

import android.view.View;
import android.widget.TextView;

import app.base3.LtrDialog;
import kotlin.jvm.functions.Function0;

public final class CallbackDismissClickHandler implements View.OnClickListener {
    public final View view;
    public final Function0 action;
    public final LtrDialog dialog;

    public CallbackDismissClickHandler(TextView view, Function0 action, LtrDialog dialog) {
        this.view = view;
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        view.setClickable(false);
        // The callback runs while the dialog is still showing; dismiss comes after it returns.
        action.invoke();
        dialog.dismiss();
        view.postDelayed(new CallbackDismissClickReset(view), 600L);
    }
}
