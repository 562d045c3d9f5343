/*
 * Runnable that ChatButtonClickListener posts after a delay to make the chat button clickable
 * again.
 */
package app.chat3;

import android.view.View;

public final class ClickEnableRunnable implements Runnable {
    @Override
    public final void run() {
        // re-enable the previously disabled view
        view.setClickable(true);
    }

    public final View view;

    public ClickEnableRunnable(View view) {
        this.view = view;
    }
}
