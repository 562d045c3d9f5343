package app.task.bonus;

import android.view.View;

/**
 * Runnable that re-enables clickability on a view after a delay.
 */
public final class ClickReenabler implements Runnable {
    public final View view;

    public ClickReenabler(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        // Makes the view clickable again, undoing the disable in ThrottledClickListener.
        view.setClickable(true);
    }
}
