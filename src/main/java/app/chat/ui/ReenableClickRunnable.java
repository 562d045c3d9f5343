/*
 * Runnable that GameClickListener does not use; LoginGatedClickListener posts it 600 ms after a
 * tap to make its view clickable again.
 */
package app.chat.ui;

import android.view.View;

public final class ReenableClickRunnable implements Runnable {
    public final View view;

    public ReenableClickRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setClickable(true);
    }
}
