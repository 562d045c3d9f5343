package app.dialog4;

import android.content.DialogInterface;

/**
 * Runs the callback when the dialog is cancelled, for example by back or an outside tap.
 */
public final class CancelCallbackAdapter implements DialogInterface.OnCancelListener {
    public final h0J.u callback;

    public CancelCallbackAdapter(h0J.u callback) {
        this.callback = callback;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        // The callback must not be null, or this throws.
        this.callback.invoke();
    }
}
