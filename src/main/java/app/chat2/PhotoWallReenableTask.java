/*
 * Runnable posted 600 ms after the filter-popup click; it sets the stored view clickable again.
 */
package app.chat2;

import android.view.View;

public final class PhotoWallReenableTask implements Runnable {
    public final View $view;

    public PhotoWallReenableTask(View view) {
        this.$view = view;
    }

    @Override
    public final void run() {
        this.$view.setClickable(true);
    }
}
