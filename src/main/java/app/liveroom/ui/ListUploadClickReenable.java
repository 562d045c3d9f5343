/*
 * Runnable that makes the stored view clickable again; ListUploadClickListener posts it 600 ms
 * after a tap.
 */
package app.liveroom.ui;

import android.view.View;

public final class ListUploadClickReenable implements Runnable {
    public final View view;

    public ListUploadClickReenable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setClickable(true);
    }
}
