package app.dialog4;

import android.content.DialogInterface;

/**
 * Calls the callback on cancel; it must not be null.
 */
public final class CancelCallbackListener implements DialogInterface.OnCancelListener {
    public final h0J.u callback;

    public CancelCallbackListener(h0J.u callback) {
        this.callback = callback;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.callback.invoke();
    }
}
