/*
 * Click listener that dismisses its dialog; the id selects a switch branch, but both branches
 * dismiss, so every id behaves the same.
 */
package app.dialog2;

import android.app.Dialog;
import android.view.View;

public final class DismissOnClickListener implements View.OnClickListener {
    public final int id;
    public final Dialog dialog;

    public DismissOnClickListener(Dialog dialog, int id) {
        this.id = id;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int id = this.id;
        Dialog dialog = this.dialog;
        switch (id) {
            case 0:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
