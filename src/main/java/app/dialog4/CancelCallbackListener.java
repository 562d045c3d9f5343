/*
 * Runs the stored no-argument callback each time the dialog it is registered on is cancelled, and
 * ignores the dialog argument.
 */
package app.dialog4;

import android.content.DialogInterface;
import kotlin.jvm.functions.Function0;

public final class CancelCallbackListener implements DialogInterface.OnCancelListener {
    public final Function0 callback;

    public CancelCallbackListener(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.callback.invoke();
    }
}
