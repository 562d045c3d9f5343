/*
 * Dismisses the dialog first and then runs the action, so the action starts only after dismiss has
 * been requested. The view stays unclickable for 600 ms, until ConfirmClickReset runs.
 */
package app.dialog6;

import android.view.View;
import android.widget.TextView;

import app.base3.LtrDialog;
import kotlin.jvm.functions.Function0;

public final class ConfirmClickHandler implements View.OnClickListener {
    public final View view;
    public final LtrDialog dialog;
    public final Function0 action;

    public ConfirmClickHandler(TextView view, Function0 action, LtrDialog dialog) {
        this.view = view;
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        view.setClickable(false);
        dialog.dismiss();
        action.invoke();
        view.postDelayed(new ConfirmClickReset(view), 600L);
    }
}
