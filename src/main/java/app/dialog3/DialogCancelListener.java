/*
 * Forwards a cancel of the dialog to InputDialogListener.onCancelled. It passes the Dialog
 * captured at construction rather than the DialogInterface the framework supplies.
 */
package app.dialog3;

import android.app.Dialog;
import android.content.DialogInterface;

import app.base3.LtrDialog;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final InputDialogListener listener;
    public final Dialog dialog;

    public DialogCancelListener(InputDialogListener inputDialogListener, LtrDialog dialog) {
        this.listener = inputDialogListener;
        this.dialog = dialog;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        listener.onCancelled(dialog);
    }
}
