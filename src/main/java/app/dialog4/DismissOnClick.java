/*
 * Click handler that dismisses its LtrDialog. Case 0 and the default branch both call dismiss, so
 * the outcome is the same for every kind value.
 */
package app.dialog4;

import android.app.Dialog;
import android.view.View;

import app.base3.LtrDialog;

public final class DismissOnClick implements View.OnClickListener
{
    public final int kind;
    public final LtrDialog dialog;
    
    public DismissOnClick(final LtrDialog dialog, final int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }
    
    @Override
    public final void onClick(final View view) {
        int kind = this.kind;
        Dialog dialog = this.dialog;
        switch (kind) {
            case 0:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
