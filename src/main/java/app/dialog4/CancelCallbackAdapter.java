/*
 * Adapts a Kotlin no-argument function into a dialog cancel listener, so each cancel, such as a
 * back press on a cancelable dialog, runs that function.
 */
package app.dialog4;

import android.content.DialogInterface;
import kotlin.jvm.functions.Function0;

public final class CancelCallbackAdapter implements DialogInterface.OnCancelListener {
    public final Function0 callback;

    public CancelCallbackAdapter(Function0 callback) {
        this.callback = callback;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        this.callback.invoke();
    }
}
