/*
 * Click listener that only dismisses the dialog; the view stays unclickable for 600 ms until
 * DebounceReenableRunnable restores it, so double taps are ignored.
 */
package app.dialog2;

import android.app.Dialog;
import android.view.View;

import app.base3.LtrDialog;

public final class DebouncedDismissListener implements View.OnClickListener {
    public final View view;

    public final Dialog dialog;

    public DebouncedDismissListener(View view, LtrDialog dialog) {
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View clicked) {
        View view = this.view;
        view.setClickable(false);
        dialog.dismiss();
        view.postDelayed(new DebounceReenableRunnable(view), 600L);
    }
}
