/*
 * Makes the view that AnnouncementClickListener disabled clickable again once its 600 ms delay has
 * passed.
 */
package app.call.ui;

import android.view.View;

public final class ReenableAnnouncementClickRunnable implements Runnable {
    public final View view;

    public ReenableAnnouncementClickRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setClickable(true);
    }
}
