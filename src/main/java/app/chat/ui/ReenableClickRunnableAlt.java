/*
 * Runnable that LoginGatedClickListenerAlt posts with a 600 ms delay to restore the view's
 * clickability.
 */
package app.chat.ui;

import android.view.View;

public final class ReenableClickRunnableAlt implements Runnable {
    public final View view;

    public ReenableClickRunnableAlt(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setClickable(true);
    }
}
