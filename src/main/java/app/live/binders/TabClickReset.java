/*
 * A Runnable that TabClickListener posts to make the tab label clickable again after its 600 ms
 * debounce.
 */
package app.live.binders;

import android.view.View;

public final class TabClickReset implements Runnable {
    public final View view;

    public TabClickReset(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setClickable(true);
    }
}
