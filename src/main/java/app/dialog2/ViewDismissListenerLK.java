/*
 * Click listener that dismisses the dialog and keeps the view unclickable for 600 ms, until
 * LKReenableRunnable restores it, so double taps are ignored.
 */
package app.dialog2;

import android.view.View;
import android.widget.TextView;

import app.base3.LtrDialog;

public final class ViewDismissListenerLK implements View.OnClickListener {
    public final View view;

    public final LtrDialog dialog;

    public ViewDismissListenerLK(TextView view, LtrDialog dialog) {
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View clicked) {
        View view = this.view;
        view.setClickable(false);
        dialog.dismiss();
        view.postDelayed(new LKReenableRunnable(view), 600L);
    }
}
