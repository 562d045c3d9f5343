/*
 * Click handler that opens the web page at WebPageActivity.GAME_MALL_URL and closes the dialog. It
 * blocks the clicked widget for 600 ms so a double tap cannot open the page twice.
 */
package app.dialog4;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.base3.LtrDialog;
import app.telnerix.ui.WebPageActivity;

public final class ConfirmDismissClick implements View.OnClickListener {
    public final LtrDialog dialog;
    public final Context context;
    public final View view;

    public ConfirmDismissClick(TextView widget, FragmentActivity activity, LtrDialog ltrDialog) {
        this.view = widget;
        this.context = activity;
        this.dialog = ltrDialog;
    }

    /**
     * The view stored at construction is the one that gets locked, not the view passed in here.
     * The page starts before the dismiss, and ReenableConfirmClick makes the view clickable again
     * after 200 * 3 = 600 ms.
     */
    public final void onClick(View view) {
        this.view.setClickable(false);
        WebPageActivity.Launcher.start(
                this.context,
                WebPageActivity.GAME_MALL_URL);
        this.dialog.dismiss();
        this.view.postDelayed(new ReenableConfirmClick(this.view), 200 * 3);
    }
}
