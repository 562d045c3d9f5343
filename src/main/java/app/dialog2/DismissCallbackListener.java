package app.dialog2;

import android.content.DialogInterface;

import app.party.mic.CancelPendingJobAction;

public final class DismissCallbackListener implements DialogInterface.OnDismissListener {
    public final h0J.u callback;

    public DismissCallbackListener(CancelPendingJobAction callback) {
        this.callback = callback;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Runs on every dismissal, whether from a button, cancel or an outside touch.
        callback.invoke();
    }
}
