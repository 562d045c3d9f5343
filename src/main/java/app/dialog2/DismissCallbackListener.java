/*
 * Dialog dismiss listener that runs the stored callback each time the dialog is dismissed,
 * whatever caused the dismissal.
 */
package app.dialog2;

import android.content.DialogInterface;

import app.party.mic.CancelPendingJobAction;
import kotlin.jvm.functions.Function0;

public final class DismissCallbackListener implements DialogInterface.OnDismissListener {
    public final Function0 callback;

    public DismissCallbackListener(CancelPendingJobAction callback) {
        this.callback = callback;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        callback.invoke();
    }
}
