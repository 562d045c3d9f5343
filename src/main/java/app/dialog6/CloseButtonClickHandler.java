/*
 * Closes a GameListDialog through dismissAllowingStateLoss when the close view is tapped. The view
 * stays unclickable for 600 ms, until CloseButtonClickReset restores it, so repeated taps do not
 * dismiss twice.
 */
package app.dialog6;

import android.view.View;
import android.widget.ImageView;

public final class CloseButtonClickHandler implements View.OnClickListener {
    public final View view;
    public final GameListDialog dialog;

    public CloseButtonClickHandler(ImageView imageView, GameListDialog gameListDialog) {
        this.view = imageView;
        dialog = gameListDialog;
    }

    @Override
    public final void onClick(View v) {
        view.setClickable(false);
        dialog.dismissAllowingStateLoss();
        view.postDelayed(new CloseButtonClickReset(view), 600L);
    }
}
