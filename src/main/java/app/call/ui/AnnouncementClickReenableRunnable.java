/*
 * When run, makes the view clickable again, ending the tap lockout a click listener set.
 */
package app.call.ui;

import android.view.View;

public final class AnnouncementClickReenableRunnable implements Runnable {

    public final View view;

    public AnnouncementClickReenableRunnable(View view) {
        this.view = view;
    }

    @Override
    public void run() {
        this.view.setClickable(true);
    }
}
