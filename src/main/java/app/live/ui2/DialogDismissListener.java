/*
 * Dismiss listener that runs an optional callback and, when told to, removes its dialog from
 * DialogManager's shared list.
 */
package app.live.ui2;

import android.app.Dialog;
import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final Function0 callback;
    public final boolean removeFromList;
    public final Dialog dialog;

    public DialogDismissListener(Function0 function0, boolean z, Dialog dialog) {
        this.callback = function0;
        this.removeFromList = z;
        this.dialog = dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // The callback runs first, whether or not removal is requested; a null callback is
        // skipped.
        if (callback != null) {
            callback.invoke();
        }
        if (removeFromList && DialogManager.dialogs.contains(dialogInterface)) {
            DialogManager.dialogs.remove(dialog);
        }
    }
}
