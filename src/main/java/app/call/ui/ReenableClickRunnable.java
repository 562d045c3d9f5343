/*
 * Makes the stored view clickable again; TitleClickListener posts it 600 ms after disabling its
 * view.
 */
package app.call.ui;

import android.view.View;

public final class ReenableClickRunnable implements Runnable {
    public final View view;

    public ReenableClickRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setClickable(true);
    }
}
