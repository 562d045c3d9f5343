/*
 * Dismisses the dialog, then invokes the callback. The tapped view is disabled for 600 ms, until
 * DialogCallbackClickReset re-enables it, so a fast second tap cannot run the callback again.
 */
package app.dialog6;

import android.view.View;
import android.widget.TextView;

import app.base3.LtrDialog;
import kotlin.jvm.functions.Function0;

public final class DialogCallbackClickHandler implements View.OnClickListener {
    public final View view;
    public final LtrDialog dialog;
    public final Function0 callback;

    /**
     * The arguments come as view, callback, dialog, while DialogActionClickHandler takes the
     * dialog before the action, so check the order at call sites.
     */
    public DialogCallbackClickHandler(TextView view, Function0 chatStartAction, LtrDialog ltrDialog) {
        this.view = view;
        dialog = ltrDialog;
        callback = chatStartAction;
    }

    @Override
    public final void onClick(View v) {
        view.setClickable(false);
        dialog.dismiss();
        callback.invoke();
        view.postDelayed(new DialogCallbackClickReset(view), 600L);
    }
}
