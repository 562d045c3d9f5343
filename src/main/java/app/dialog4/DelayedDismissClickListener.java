/*
 * Handles a click by making the stored view unclickable and dismissing the LtrDialog. It then
 * posts a ReenableViewRunnable that makes the view clickable again 600 ms later; the clicked
 * argument is not used.
 */
package app.dialog4;

import android.view.View;
import android.widget.ImageView;

import app.base3.LtrDialog;

public final class DelayedDismissClickListener implements View.OnClickListener {
    public final View view;
    public final LtrDialog dialog;

    public DelayedDismissClickListener(ImageView view, LtrDialog dialog) {
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View clicked) {
        View v = this.view;
        v.setClickable(false);
        this.dialog.dismiss();
        v.postDelayed(new ReenableViewRunnable(v), 600L);
    }
}
