/*
 * Posted by GuardedClickListener to make its view clickable again after 600 ms.
 */
package app.chat.media;

import android.view.View;

public final class ReenableGuardedRunnable implements Runnable {

    public final View view;

    public ReenableGuardedRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
