/*
 * Posted by DelayedClickListener to make its view clickable again after the 600 ms pause.
 */
package app.chat.media;

import android.view.View;

public final class EnableClickRunnable implements Runnable {

    public final View view;

    public EnableClickRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
