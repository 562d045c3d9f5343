/*
 * Pair of callbacks for a dialog's outcome: confirmation with a result code, or cancellation.
 */
package app.dialog4;

import android.app.Dialog;

public interface DialogResultListener {
    void onConfirm(Dialog dialog, Integer resultCode);

    void onCanceled();
}
