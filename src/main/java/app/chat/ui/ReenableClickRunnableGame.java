/*
 * Runnable that GameClickListener posts with a 600 ms delay to make the view clickable again.
 */
package app.chat.ui;

import android.view.View;

public final class ReenableClickRunnableGame implements Runnable {
    public final View view;

    public ReenableClickRunnableGame(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setClickable(true);
    }
}
