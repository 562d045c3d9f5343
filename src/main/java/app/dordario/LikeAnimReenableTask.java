/*
 * Runnable that LikeAnimClickListener posts 600 ms after a click to make the view clickable again.
 */
package app.dordario;

import android.view.View;

public final class LikeAnimReenableTask implements Runnable {
    public final View view;

    public LikeAnimReenableTask(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
