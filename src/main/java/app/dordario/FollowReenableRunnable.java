/*
 * Makes the stored view clickable again; FollowClickListener posts it 600 ms after disabling the
 * button.
 */
package app.dordario;

import android.view.View;

public final class FollowReenableRunnable implements Runnable {

    public final View button;

    public FollowReenableRunnable(View view) {
        this.button = view;
    }

    @Override
    public final void run() {
        button.setClickable(true);
    }
}
