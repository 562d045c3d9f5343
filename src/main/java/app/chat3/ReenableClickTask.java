/*
 * Makes a view clickable again when run, used as a delayed task to end a click lockout.
 */
package app.chat3;

import android.view.View;

public final class ReenableClickTask implements Runnable {

    public final View view;

    public ReenableClickTask(final View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }

}
