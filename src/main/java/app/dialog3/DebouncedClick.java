/*
 * Click handler for a confirm option. It disables its view, calls the callback's onConfirm,
 * dismisses the dialog, and re-enables the view 600 ms later through ClickReenableTask.
 */
package app.dialog3;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import app.base3.LtrDialog;

public final class DebouncedClick implements View.OnClickListener {
    public final View view;
    public final DialogCallback callback;
    public final Dialog dialog;

    public DebouncedClick(TextView view, DialogCallback dialogCallback, LtrDialog dialog) {
        this.view = view;
        this.callback = dialogCallback;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The view is disabled first, so taps that arrive before the delayed task runs are not
        // delivered to this listener.
        this.view.setClickable(false);
        this.callback.onConfirm();
        dialog.dismiss();
        this.view.postDelayed(new ClickReenableTask(this.view), 600L);
    }
}
