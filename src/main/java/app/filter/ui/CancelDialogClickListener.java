/*
 * Dismisses the dialog when its cancel view is tapped. It also disables that view for 600 ms,
 * until CancelClickReset re-enables it, so repeated taps in that window get no response.
 */
package app.filter.ui;

import android.view.View;

import app.base3.LtrDialog;

public final class CancelDialogClickListener implements View.OnClickListener {
    public final LtrDialog dialog;
    public final View target;

    public CancelDialogClickListener(View view, LtrDialog ltrDialog) {
        this.target = view;
        this.dialog = ltrDialog;
    }

    @Override
    public final void onClick(View view) {
        View target = this.target;
        target.setClickable(false);
        this.dialog.dismiss();
        target.postDelayed(new CancelClickReset(target), 600);
    }
}
