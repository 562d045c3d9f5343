/*
 * Runnable that LikeImageClickListener posts 600 ms after a click to make the image clickable
 * again.
 */
package app.dordario;

import android.view.View;

public final class LikeImageReenableTask implements Runnable {
    public final View view;

    public LikeImageReenableTask(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
