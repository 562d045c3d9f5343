/*
 * Makes its stored view clickable again; SubmitClickListener posts it 600 ms after disabling the
 * button.
 */
package app.liveroom.ui;

import android.view.View;

public final class ButtonReenableRunnable implements Runnable {
    public final View view;

    public ButtonReenableRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setClickable(true);
    }
}
