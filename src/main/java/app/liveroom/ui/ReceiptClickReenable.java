/*
 * Runnable that makes the stored view clickable again; AchieveRecordClickListener posts it 600 ms
 * after a tap.
 */
package app.liveroom.ui;

import android.view.View;

public final class ReceiptClickReenable implements Runnable {
    public final View view;

    public ReceiptClickReenable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setClickable(true);
    }
}
