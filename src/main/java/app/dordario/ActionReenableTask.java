/*
 * Runnable that ActionClickListener2 posts 600 ms after a click to make the button clickable
 * again.
 */
package app.dordario;

import android.view.View;

public final class ActionReenableTask implements Runnable {
    public final View view;

    public ActionReenableTask(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
