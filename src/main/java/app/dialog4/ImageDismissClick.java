/*
 * Click handler for an image that closes a dialog and blocks repeat taps on the image for a short
 * time.
 */
package app.dialog4;

import android.view.View;
import android.widget.ImageView;

import app.base3.LtrDialog;

public final class ImageDismissClick implements View.OnClickListener {
    public final LtrDialog dialog;
    public final View view;

    public ImageDismissClick(ImageView imageView, LtrDialog ltrDialog) {
        this.view = imageView;
        this.dialog = ltrDialog;
    }

    /**
     * The stored image view is made unclickable, the dialog is closed, and ReenableImageClick
     * unlocks the image after 600 ms.
     */
    public final void onClick(View view) {
        this.view.setClickable(false);
        this.dialog.dismiss();
        this.view.postDelayed(new ReenableImageClick(this.view), 200 * 3);
    }
}
