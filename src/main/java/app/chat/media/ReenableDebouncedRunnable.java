/*
 * Posted by DebouncedClickListener to make its view clickable again once 600 ms have passed.
 */
package app.chat.media;

import android.view.View;

public final class ReenableDebouncedRunnable implements Runnable {

    public final View view;

    public ReenableDebouncedRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
