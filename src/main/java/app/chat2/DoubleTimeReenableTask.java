/*
 * Runnable posted after a delayed click block; it sets the stored view clickable again.
 */
package app.chat2;

import android.view.View;

public final class DoubleTimeReenableTask implements Runnable {
    public final View $view;

    public DoubleTimeReenableTask(View view) {
        this.$view = view;
    }

    @Override
    public final void run() {
        this.$view.setClickable(true);
    }
}
