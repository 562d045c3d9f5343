/*
 * Closes a dialog when its close image is tapped. The image stays unclickable for 600 ms
 * afterwards, and ReenableButtonRunnable then restores it.
 */
package app.call;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.base3.LtrDialog;

public final class CloseButtonClickListener implements View.OnClickListener {
    public final View view;
    public final LtrDialog dialog;

    public CloseButtonClickListener(final AppCompatImageView view, final LtrDialog dialog) {
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        // Disabling before the dismiss keeps a quick second tap from acting on the dialog again.
        this.view.setClickable(false);
        this.dialog.dismiss();
        this.view.postDelayed(new ReenableButtonRunnable(this.view), 600L);
    }
}
