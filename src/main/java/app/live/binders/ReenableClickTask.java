/*
 * Runnable posted after a row tap; it makes the held view clickable again.
 */
package app.live.binders;

import android.view.View;

public final class ReenableClickTask implements Runnable {
    public final View $view;

    public ReenableClickTask(View view) {
        this.$view = view;
    }

    @Override
    public final void run() {
        this.$view.setClickable(true);
    }
}
