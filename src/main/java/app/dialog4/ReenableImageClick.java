/*
 * Runnable that ImageDismissClick posts to make its locked image view clickable again.
 */
package app.dialog4;

import android.view.View;

public final class ReenableImageClick implements Runnable {
    public final View view;

    public ReenableImageClick(View view) {
        this.view = view;
    }

    public final void run() {
        this.view.setClickable(true);
    }
}
