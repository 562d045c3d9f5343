/*
 * Dismisses the dialog when the text view is tapped, with no callback. The view stays unclickable
 * for 600 ms, until DismissClickReset re-enables it.
 */
package app.dialog6;

import android.view.View;
import android.widget.TextView;

import app.base3.LtrDialog;

public final class DismissClickHandler implements View.OnClickListener {
    public final View view;
    public final LtrDialog dialog;

    public DismissClickHandler(TextView view, LtrDialog dialog) {
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        view.setClickable(false);
        dialog.dismiss();
        view.postDelayed(new DismissClickReset(view), 600L);
    }
}
