/*
 * Click listener that dismisses its dialog on any click. The action code is stored, but 0 and
 * every other value take the same dismiss path.
 */
package app.dialog4;

import android.view.View;

import app.base3.LtrDialog;

public final class DialogCloseClick implements View.OnClickListener {
    public final int action;
    public final LtrDialog dialog;

    public DialogCloseClick(LtrDialog ltrDialog, int action) {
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
