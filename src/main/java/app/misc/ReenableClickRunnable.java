/*
 * Posted by CloseResultClickListener to make the stored view clickable again after its 600 ms
 * pause.
 */
package app.misc;

import android.view.View;

public final class ReenableClickRunnable
implements Runnable {
    public final View view;

    public ReenableClickRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
