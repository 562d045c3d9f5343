/*
 * Runnable posted by TabClickListener that re-enables the tapped tab view after 600 ms.
 */
package app.beauty.adapter;

import android.view.View;

public final class TabClickReset implements Runnable {
    public final View target;

    public TabClickReset(View view) {
        target = view;
    }

    @Override
    public final void run() {
        target.setClickable(true);
    }
}
