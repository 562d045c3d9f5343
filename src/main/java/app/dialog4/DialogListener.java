package app.dialog4;

import android.app.Dialog;

/**
 * Listener for dialog callbacks
 */
public interface DialogListener {
    /**
     * Called when the dialog is shown; onDialogDismissed is its counterpart on dismissal.
     */
    void onDialogShown(Dialog dialog);

    void onDialogDismissed(Dialog dialog);
}
