/*
 * Forwards the framework's cancel event for a dialog, such as a back press or an outside touch, to
 * the stored DialogCallback's onCancel, without passing the dialog on.
 */
package app.dialog3;

import android.content.DialogInterface;

import app.base3.LtrDialog;

public final class CancelListener implements DialogInterface.OnCancelListener {
    public final DialogCallback callback;

    public CancelListener(DialogCallback dialogCallback, LtrDialog ltrDialog) {
        this.callback = dialogCallback;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.callback.onCancel();
    }
}
