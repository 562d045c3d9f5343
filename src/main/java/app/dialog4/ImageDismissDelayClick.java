/*
 * Image click listener that dismisses an LtrDialog and makes the image unclickable until a
 * Runnable posted to it restores clicks 600 ms later, which blocks repeat taps.
 */
package app.dialog4;

import android.view.View;
import android.widget.ImageView;

import app.base3.LtrDialog;

public final class ImageDismissDelayClick implements View.OnClickListener {
    public final View view;
    public final LtrDialog dialog;

    public ImageDismissDelayClick(ImageView imageView, LtrDialog ltrDialog) {
        this.view = imageView;
        this.dialog = ltrDialog;
    }

    @Override
    public final void onClick(View v) {
        this.view.setClickable(false);
        this.dialog.dismiss();
        // Posting through the view means the re-enable runs on the UI thread.
        this.view.postDelayed(new Runnable() {
            @Override
            public final void run() {
                ImageDismissDelayClick.this.view.setClickable(true);
            }
        }, 600L);
    }
}
