/*
 * Dismisses the held LtrDialog when the view is clicked. The action field picks a switch branch,
 * but branch 0 and the default both just call dismiss, so every action value behaves the same.
 */
package app.dialog4;

import android.view.View;

import app.base3.LtrDialog;

public final class DialogDismissClick2 implements View.OnClickListener {
    public final int action;
    public final LtrDialog dialog;

    public DialogDismissClick2(LtrDialog ltrDialog, int action) {
        this.action = action;
        this.dialog = ltrDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
