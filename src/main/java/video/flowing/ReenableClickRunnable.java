/*
 * Makes a view clickable again when run; CallClickListener posts it 600 ms after disabling the
 * call area.
 */
package video.flowing;

import android.view.View;

public final class ReenableClickRunnable implements Runnable {
    public final View clickedView;

    public ReenableClickRunnable(View v) {
        this.clickedView = v;
    }

    @Override
    public final void run() {
        clickedView.setClickable(true);
    }
}
