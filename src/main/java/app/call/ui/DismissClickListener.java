/*
 * Closes the instruction dialog when the close view is tapped, and does nothing if no dialog
 * exists yet. It keeps that view unclickable for 600 ms through DismissResetRunnable.
 */
package app.call.ui;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final View view;
    public final InstructionDialog dialogOwner;

    public DismissClickListener(View view, InstructionDialog dialogOwner) {
        this.view = view;
        this.dialogOwner = dialogOwner;
    }

    @Override
    public final void onClick(View view) {
        View view2 = this.view;
        view2.setClickable(false);
        Dialog dialog = this.dialogOwner.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        view2.postDelayed(new DismissResetRunnable(view2), 600L);
    }
}
