/*
 * Dismisses the dialog on click and keeps the clicked view unclickable for 600 ms, so fast
 * repeated taps cannot run the handler again.
 */
package app.dialog4;

import android.app.Dialog;
import android.view.View;

import app.base3.LtrDialog;

public final class DismissDelayClick implements View.OnClickListener {
    public final View view;
    public final Dialog dialog;

    public DismissDelayClick(View view, LtrDialog ltrDialog) {
        this.view = view;
        this.dialog = ltrDialog;
    }

    @Override
    public final void onClick(View v) {
        this.view.setClickable(false);
        this.dialog.dismiss();
        // The re-enable is posted through the view, so it runs on the UI thread 600 ms later.
        this.view.postDelayed(new Runnable() {
            @Override
            public final void run() {
                DismissDelayClick.this.view.setClickable(true);
            }
        }, 600L);
    }
}
