/*
 * Click handler whose mode picks one of two dialog actions, and the mode also sets the types that
 * target and payload must have.
 */
package app.dialog4;

import android.app.Dialog;
import android.view.View;

import app.base3.LtrDialog;
import kotlin.jvm.functions.Function0;

public final class ButtonActionClick implements View.OnClickListener {
    public final int mode;
    public final Object target;
    public final Object payload;

    public ButtonActionClick(int mode, Object target, Object payload) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View unused) {
        // Mode 0 needs a DialogResultListener target and a Dialog payload. Any other mode needs an
        // LtrDialog target and a Function0 payload, and a mismatch throws ClassCastException.
        switch (mode) {
            case 0: { // DialogResultListener callback
                DialogResultListener callback = (DialogResultListener) target;
                Dialog dlg = (Dialog) payload;
                // The listener gets the dialog before it is dismissed, and the result code is
                // always 0.
                callback.onConfirm(dlg, 0);
                dlg.dismiss();
                break;
            }
            default: { // Dismiss, then run the callback
                Dialog dlg = (LtrDialog) target;
                Function0 callback = (Function0) payload;
                // The dialog is already dismissed when the callback runs.
                dlg.dismiss();
                callback.invoke();
                break;
            }
        }
    }
}
