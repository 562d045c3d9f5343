package listeners;

import android.app.Dialog;
import android.view.View;

/**
 * Click listener of a bound dialog's controls; the kind picks the action. Kind 4 (the close icon)
 * dismisses the dialog.
 */
public final class BindingClickListener implements View.OnClickListener {
    public static final int KIND_CLOSE = 4;

    public final Dialog dialog;
    public final int kind;

    public BindingClickListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == KIND_CLOSE) {
            dialog.dismiss();
        }
    }
}
