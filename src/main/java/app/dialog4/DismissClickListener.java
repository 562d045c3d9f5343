package app.dialog4;

import android.view.View;

import app.base3.LtrDialog;

/**
 * Closes the dialog without resuming any flow.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final LtrDialog dialog;

    public DismissClickListener(LtrDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View clicked) {
        this.dialog.dismiss();
    }
}
