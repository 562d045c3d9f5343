/*
 * Runnable posted by ThrottledClickListener that makes the view clickable again once its 600 ms
 * delay has passed.
 */
package app.filter.ui;

import android.view.View;

public final class ThrottledClickReset implements Runnable {
    public final View target;

    public ThrottledClickReset(View view) {
        target = view;
    }

    @Override
    public final void run() {
        target.setClickable(true);
    }
}
