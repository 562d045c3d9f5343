/*
 * Forwards a dialog cancel (a back press or outside touch, when the dialog allows them) to the
 * callback, passing the dialog stored at construction rather than the DialogInterface the
 * framework hands in.
 */
package app.dialog4;

import android.app.Dialog;
import android.content.DialogInterface;

import app.base3.LtrDialog;
import app.dialog3.InputDialogListener;

public final class CancelDialogListener implements DialogInterface.OnCancelListener {
    public final InputDialogListener callback;
    public final Dialog dialog;

    public CancelDialogListener(InputDialogListener backgroundDialogListener, LtrDialog ltrDialog) {
        this.callback = backgroundDialogListener;
        this.dialog = ltrDialog;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        callback.onCancelled(dialog);
    }
}
