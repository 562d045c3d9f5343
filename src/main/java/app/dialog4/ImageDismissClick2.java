/*
 * Dismisses a DailyTaskDialog when its image is clicked, and locks the image against clicks for
 * 600 ms so that a double tap runs only once.
 */
package app.dialog4;

import android.view.View;
import android.widget.ImageView;

public final class ImageDismissClick2 implements View.OnClickListener {
    public final View view;
    public final DailyTaskDialog dialog;

    public ImageDismissClick2(ImageView imageView, DailyTaskDialog dailyTaskDialog) {
        this.view = imageView;
        this.dialog = dailyTaskDialog;
    }

    @Override
    public final void onClick(View v) {
        // Turned back on by the Runnable posted below.
        this.view.setClickable(false);
        this.dialog.dismiss();
        this.view.postDelayed(new Runnable() {
            @Override
            public final void run() {
                ImageDismissClick2.this.view.setClickable(true);
            }
        }, 600L);
    }
}
