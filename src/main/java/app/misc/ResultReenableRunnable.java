/*
 * Posted by ResultClickListener to make its stored view clickable again once the 600 ms delay
 * passes.
 */
package app.misc;

import android.view.View;

public final class ResultReenableRunnable
implements Runnable {
    public final View view;

    public ResultReenableRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
