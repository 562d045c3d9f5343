/*
 * Closes the promote dialog from its close button. It turns off the button's clicks, then posts
 * ReenableClickRunnable to turn them back on 600 ms later, so repeated taps within that window do
 * nothing.
 */
package app.promote;

import android.view.View;
import android.widget.ImageView;

public final class DismissOnClickListener implements View.OnClickListener {
    public final View view;
    public final PromoteActivityDialog dialog;

    public DismissOnClickListener(ImageView view, PromoteActivityDialog dialog) {
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View clicked) {
        View view = this.view;
        view.setClickable(false);
        dialog.dismiss();
        view.postDelayed(new ReenableClickRunnable(view), 600L);
    }
}
