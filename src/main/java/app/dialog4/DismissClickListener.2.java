package app.dialog4;

import android.app.Dialog;
import android.view.View;

import app.base3.LtrDialog;

/**
 * Close button; both branches dismiss, so type has no effect here.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final int type;
    public final LtrDialog dialog;

    public DismissClickListener(LtrDialog ltrDialog, int i) {
        this.type = i;
        this.dialog = ltrDialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        switch (type) {
            case 0 -> dialog.dismiss();
            default -> dialog.dismiss();
        }
    }
}
