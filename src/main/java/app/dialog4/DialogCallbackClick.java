/*
 * Click handler that passes its dialog to the listener's onDialogShown, and does nothing when
 * there is no listener.
 */
package app.dialog4;

import android.app.Dialog;
import android.view.View;

import app.base3.LtrDialog;

public final class DialogCallbackClick implements View.OnClickListener {
    public final DialogListener callback;
    public final Dialog dialog;

    public DialogCallbackClick(DialogListener dialogListener, LtrDialog dialog) {
        this.callback = dialogListener;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        DialogListener listener = this.callback;
        // A null listener is allowed; the click is then ignored.
        if (listener != null) {
            listener.onDialogShown(dialog);
        }
    }
}
