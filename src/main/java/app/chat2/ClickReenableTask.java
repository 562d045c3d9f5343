/*
 * Runnable posted 600 ms after a throttled click; it sets the stored view clickable again.
 */
package app.chat2;

import android.view.View;

public final class ClickReenableTask implements Runnable {
    public final View $view;

    public ClickReenableTask(View view) {
        this.$view = view;
    }

    @Override
    public final void run() {
        this.$view.setClickable(true);
    }
}
