/*
 * Runnable that makes the stored view clickable again; HideViewClickListener posts it 600 ms after
 * a tap.
 */
package app.liveroom.ui;

import android.view.View;

public final class HideClickReenable implements Runnable {
    public final View view;

    public HideClickReenable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setClickable(true);
    }
}
