/*
 * On dismissal, notifies the holder's own listener, closes the dialog of the controller held in
 * callback, and then clears the holder's references so a later show starts from empty fields.
 */
package app.dialog4;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DismissCleanupListener implements DialogInterface.OnDismissListener {
    public final PopupStateController holder;

    public DismissCleanupListener(PopupStateController controller) {
        this.holder = controller;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        PopupStateController holder = this.holder;
        DialogInterface.OnDismissListener onDismissListener = holder.onDismissListener;
        if (onDismissListener != null) {
            // The outside listener runs first, while the holder still has its binding, dialog and
            // callback.
            onDismissListener.onDismiss(dialogInterface);
        }
        CameraController viewBinder = holder.callback;
        if (viewBinder != null) {
            Dialog dialog = viewBinder.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
        // The fields are cleared last, after both dismissals, so nothing above reads a field that
        // is already null.
        holder.callback = null;
        holder.binding = null;
        holder.dialog = null;
        holder.onDismissListener = null;
    }
}
