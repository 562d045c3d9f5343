/*
 * A Runnable that ActionClickListener posts to make its view clickable again once the 600 ms delay
 * has passed.
 */
package app.anim;

import android.view.View;

public final class ActionClickReenableTask implements Runnable {
    
    public final View view;

    public ActionClickReenableTask(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
