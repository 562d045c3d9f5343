/*
 * Confirm-button listener for InputDialogs: it dismisses the dialog, passes the message type and
 * the typed text to the callback, and blocks repeat taps for 600 ms via InputReenableRunnable.
 */
package app.dialog2;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import app.base3.LtrDialog;
import kotlin.jvm.functions.Function2;

public final class InputConfirmListener implements View.OnClickListener {
    public final View view;

    public final Dialog dialog;

    public final Function2 callback;

    public final MessageType type;

    public final EditText editText;

    public InputConfirmListener(View view, LtrDialog dialog, Function2 callback, MessageType type, EditText editText) {
        this.view = view;
        this.dialog = dialog;
        this.callback = callback;
        this.type = type;
        this.editText = editText;
    }

    @Override
    public final void onClick(View clicked) {
        View view = this.view;
        view.setClickable(false);
        dialog.dismiss();
        // The text is read after dismissing; dismissing does not clear the EditText, so the
        // callback still gets the raw, untrimmed input.
        String text = editText.getText().toString();
        callback.invoke(type, text);
        view.postDelayed(new InputReenableRunnable(view), 600L);
    }
}
