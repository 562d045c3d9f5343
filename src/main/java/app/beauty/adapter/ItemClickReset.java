/*
 * Runnable posted by ItemClickListener that makes the tapped view clickable again when its 600 ms
 * delay ends.
 */
package app.beauty.adapter;

import android.view.View;

public final class ItemClickReset implements Runnable {
    public final View target;

    public ItemClickReset(View view) {
        target = view;
    }

    @Override
    public final void run() {
        target.setClickable(true);
    }
}
