/*
 * When run, turns the view's taps back on after the title click listener's 600 millisecond delay.
 */
package app.call.ui;

import android.view.View;

public final class TitleClickReenableRunnable implements Runnable {
    public final View view;

    public TitleClickReenableRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
