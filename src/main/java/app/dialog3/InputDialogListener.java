/*
 * Receives a dialog's chosen text through onInput, or its cancellation through onCancelled.
 */
package app.dialog3;

import android.app.Dialog;

public interface InputDialogListener {
    void onInput(Dialog dialog, String value);
    void onCancelled(Dialog dialog);
}
