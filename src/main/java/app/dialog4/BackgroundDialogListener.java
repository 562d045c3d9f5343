/*
 * Callback contract that receives a dialog on creation and on each named action.
 */
package app.dialog4;

import android.app.Dialog;

public interface BackgroundDialogListener {
    void onAction(Dialog dialog, String action);

    void onCreated(Dialog dialog);
}
