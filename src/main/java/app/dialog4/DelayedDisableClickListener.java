/*
 * On a click, makes the stored view unclickable and dismisses the dialog. It then posts a
 * ReenableClickRunnable on that view to restore clickability 600 ms later, so repeat taps in
 * between are ignored.
 */
package app.dialog4;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

public final class DelayedDisableClickListener implements View.OnClickListener {
    public final View view;
    public final Dialog dialog;

    public DelayedDisableClickListener(ImageView view, Dialog dialog) {
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View clicked) {
        View view = this.view;
        view.setClickable(false);
        this.dialog.dismiss();
        Runnable runnable = new ReenableClickRunnable(view);

        view.postDelayed(runnable, 600L);
    }
}
