/*
 * Click listener that dismisses the dialog and keeps the view unclickable for 600 ms, until
 * ViewReenableRunnable restores it, so double taps are ignored.
 */
package app.dialog2;

import android.app.Dialog;
import android.view.View;

import app.base3.LtrDialog;

public final class ViewDismissListener implements View.OnClickListener {
    public final View view;

    public final Dialog dialog;

    public ViewDismissListener(View view, LtrDialog dialog) {
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View clicked) {
        View view = this.view;
        view.setClickable(false);
        dialog.dismiss();
        view.postDelayed(new ViewReenableRunnable(view), 600L);
    }
}
