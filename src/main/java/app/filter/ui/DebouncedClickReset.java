/*
 * Runnable posted by DebouncedClickListener that makes the view clickable again when its 600 ms
 * delay ends.
 */
package app.filter.ui;

import android.view.View;

public final class DebouncedClickReset implements Runnable {
    public final View target;

    public DebouncedClickReset(View view) {
        target = view;
    }

    @Override
    public final void run() {
        target.setClickable(true);
    }
}
