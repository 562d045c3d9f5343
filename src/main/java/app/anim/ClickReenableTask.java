/*
 * A Runnable that ClickDelayListener posts with a 600 ms delay to make its view clickable again.
 */
package app.anim;

import android.view.View;

public final class ClickReenableTask implements Runnable {
    
    public final View view;

    public ClickReenableTask(View view) {
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.view.setClickable(true);
    }
}
