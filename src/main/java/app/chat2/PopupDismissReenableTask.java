/*
 * Runnable posted after the popup-dismiss click; it sets the stored view clickable again.
 */
package app.chat2;

import android.view.View;

public final class PopupDismissReenableTask implements Runnable {
    public final View $view;

    public PopupDismissReenableTask(View view) {
        this.$view = view;
    }

    @Override
    public final void run() {
        this.$view.setClickable(true);
    }
}
