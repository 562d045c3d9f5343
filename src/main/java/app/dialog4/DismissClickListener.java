package app.dialog4;

import android.view.View;

import app.base3.LtrDialog;

/**
 * Closes the dialog without resuming any flow; every type dismisses the same way.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final LtrDialog dialog;
    public final int type;

    public DismissClickListener(LtrDialog dialog) {
        this(dialog, 0);
    }

    public DismissClickListener(LtrDialog ltrDialog, int i) {
        this.type = i;
        this.dialog = ltrDialog;
    }

    @Override
    public final void onClick(View clicked) {
        this.dialog.dismiss();
    }
}
