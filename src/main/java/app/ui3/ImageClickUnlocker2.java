/*
 * Makes the stored view clickable again; ImageClickLockListener2 posts it 600 ms after a click.
 */
package app.ui3;

import android.view.View;

public final class ImageClickUnlocker2 implements Runnable {

    public final View view;

    public ImageClickUnlocker2(View v) {
        this.view = v;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
