/*
 * Dismisses the dialog and then runs the action, with the tapped view unclickable for 600 ms until
 * DialogActionClickReset restores it. The LtrDialog is held as an android.app.Dialog because only
 * dismiss is called on it.
 */
package app.dialog6;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import app.base3.LtrDialog;
import kotlin.jvm.functions.Function0;

public final class DialogActionClickHandler implements View.OnClickListener {
    public final View view;
    public final Dialog dialog;
    public final Function0 action;

    public DialogActionClickHandler(TextView view, LtrDialog dialog, Function0 action) {
        this.view = view;
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        view.setClickable(false);
        dialog.dismiss();
        action.invoke();
        view.postDelayed(new DialogActionClickReset(view), 600L);
    }
}
