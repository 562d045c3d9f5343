/*
 * Makes the stored view clickable again; ImageClickLockListener4 posts it 600 ms after a click.
 */
package app.ui3;

import android.view.View;

public final class ImageClickUnlocker4 implements Runnable {
    public final View view;

    public ImageClickUnlocker4(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setClickable(true);
    }
}
