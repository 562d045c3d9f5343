/*
 * Runnable that makes its target view clickable again; SlideOutClickListener2 posts it with a
 * delay to end a click lockout.
 */
package live.room.ui;

import android.view.View;

public final class ReenableClickRunnable implements Runnable {
    public final View target;

    public ReenableClickRunnable(View target) {
        this.target = target;
    }

    @Override
    public final void run() {
        target.setClickable(true);
    }
}
