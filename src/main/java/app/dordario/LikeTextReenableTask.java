/*
 * Runnable that LikeTextClickListener posts 600 ms after a click to make the text clickable again.
 */
package app.dordario;

import android.view.View;

public final class LikeTextReenableTask implements Runnable {
    public final View view;

    public LikeTextReenableTask(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
