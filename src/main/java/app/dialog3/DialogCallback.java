/*
 * Callback for the option dialog; the shown code calls onConfirm from DebouncedClick and onCancel
 * from CancelListener.
 */
package app.dialog3;

import android.app.Dialog;

public interface DialogCallback {
    void onConfirm();

    void onNegative(Dialog dialog);

    void onDismiss(Dialog dialog);

    void onCancel();
}
